// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class Registries {
    /**
     * This stub types the key with a wildcard registry, whereas Minecraft declares
     * Registries.BLOCK as ResourceKey<Registry<Block>>.
     */
    public static final ResourceKey<Registry<?>> BLOCK = new ResourceKey<>(ResourceLocation.parse("block"));
    public static final ResourceKey<Registry<Item>> ITEM = new ResourceKey<>(ResourceLocation.parse("item"));
    public static final ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = new ResourceKey<>(ResourceLocation.parse("creative_mode_tab"));
}
