// Stand-in for Minecraft.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Queue;
import net.minecraft.resources.ResourceLocation;

public class RegistryFriendlyByteBuf {
    private final Queue<ResourceLocation> data = new ArrayDeque<>();

    /**
     * Queues ids; Minecraft encodes bytes.
     */
    public void writeResourceLocation(ResourceLocation id) { data.add(id); }
    public ResourceLocation readResourceLocation() { return data.remove(); }
}
