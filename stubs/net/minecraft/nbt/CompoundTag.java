// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, String> strings = new HashMap<>();

    public void putString(String key, String value) { strings.put(key, value); }
    /**
     * Null if absent; Minecraft gives an empty string.
     */
    public String getString(String key) { return strings.get(key); }
}
