// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;

public class Item {
    private final int maxStackSize;

    public Item(Properties properties) { maxStackSize = properties.maxStackSize; }
    public int getDefaultMaxStackSize() { return maxStackSize; }
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {}

    public interface TooltipContext {}

    public static class Properties {
        private int maxStackSize = 64;

        public Properties stacksTo(int size) { maxStackSize = size; return this; }
    }
}
