// Stand-in for AE2.
package appeng.api.client;

import appeng.api.stacks.AEKey;
import appeng.api.stacks.AEKeyType;
import java.util.HashMap;
import java.util.Map;

public class AEKeyRendering {
    private static final Map<AEKeyType, AEKeyRenderHandler<?>> HANDLERS = new HashMap<>();

    public static <T extends AEKey> void register(AEKeyType type, Class<T> keyClass, AEKeyRenderHandler<T> handler) { HANDLERS.put(type, handler); }
    public static <T extends AEKey> AEKeyRenderHandler<T> getOrNull(AEKeyType type) { return (AEKeyRenderHandler<T>) HANDLERS.get(type); }
}
