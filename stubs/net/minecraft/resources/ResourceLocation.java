// Stand-in for Minecraft.
package net.minecraft.resources;

import com.mojang.serialization.Codec;

public record ResourceLocation(String namespace, String path) {
    public static final Codec<ResourceLocation> CODEC = new Codec<>();
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
    /**
     * Skips Minecraft's id validation, which throws on bad characters.
     */
    public static ResourceLocation parse(String id) { return id.contains(":") ? new ResourceLocation(id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1)) : new ResourceLocation("minecraft", id); }
    @Override public String toString() { return namespace + ":" + path; }
}
