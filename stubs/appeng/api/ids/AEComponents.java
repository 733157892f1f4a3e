// Stand-in for AE2.
package appeng.api.ids;

import appeng.api.stacks.GenericStack;
import java.util.List;
import net.minecraft.core.component.DataComponentType;

public class AEComponents {
    public static final DataComponentType<List<GenericStack>> STORAGE_CELL_INV = new DataComponentType<>();
}
