// Stand-in for Minecraft.
package net.minecraft.client.gui;

import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public void renderItem(ItemStack stack, int x, int y) {}
    /**
     * Draws nothing, unlike Minecraft.
     */
    public void fill(int minX, int minY, int maxX, int maxY, int color) {}
}
