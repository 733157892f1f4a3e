// Stand-in for NeoForge.
package net.neoforged.fml;

import java.util.Set;

public class ModList {
    private static Set<String> loaded = Set.of();

    public static ModList get() { return new ModList(); }
    public static void setLoaded(Set<String> modIds) { loaded = modIds; }
    /**
     * Checks only the IDs passed to setLoaded.
     */
    public boolean isLoaded(String modId) { return loaded.contains(modId); }
}
