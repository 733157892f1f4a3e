/*
 * Defines the cell item, whose tooltip adds two translatable lines computed from the stack by
 * InfinityStorageCell: bytes used out of INFINITE_BYTES, then the number of stored types.
 */
package com.evrotix.infinitycell;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public final class InfinityCellItem extends Item {
    public InfinityCellItem(Properties properties) {
        // A storage cell never stacks, whatever the given properties say.
        super(properties.stacksTo(1));
    }

    /**
     * Neither context nor flag is read here, which is why Example can pass null for both.
     */
    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("tooltip.infinitycell.bytes_used", InfinityStorageCell.getUsedBytes(stack), InfinityStorageCell.INFINITE_BYTES));
        tooltip.add(Component.translatable("tooltip.infinitycell.types", InfinityStorageCell.getStoredTypes(stack)));
    }
}
