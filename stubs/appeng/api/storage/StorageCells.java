// Stand-in for AE2.
package appeng.api.storage;

import appeng.api.storage.cells.ICellHandler;
import appeng.api.storage.cells.ISaveProvider;
import appeng.api.storage.cells.StorageCell;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class StorageCells {
    private static final List<ICellHandler> HANDLERS = new ArrayList<>();

    public static void addCellHandler(ICellHandler handler) { HANDLERS.add(handler); }

    public static StorageCell getCellInventory(ItemStack stack, ISaveProvider host) {
        for (ICellHandler handler : HANDLERS) {
            if (handler.isCell(stack)) {
                return handler.getCellInventory(stack, host);
            }
        }
        return null;
    }
}
