// Stand-in for AE2.
package appeng.api.stacks;

import java.util.ArrayList;
import java.util.List;

public class AEKeyTypes {
    private static final List<AEKeyType> TYPES = new ArrayList<>();

    public static void register(AEKeyType type) { TYPES.add(type); }
    public static List<AEKeyType> getAll() { return TYPES; }
}
