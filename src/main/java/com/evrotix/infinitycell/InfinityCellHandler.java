/*
 * Storage cell handler that recognises the infinity cell item and wraps each such stack in a new
 * InfinityStorageCell tied to the given save host.
 */
package com.evrotix.infinitycell;

import appeng.api.storage.cells.ICellHandler;
import appeng.api.storage.cells.ISaveProvider;
import appeng.api.storage.cells.StorageCell;

import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public final class InfinityCellHandler implements ICellHandler {
    /**
     * Single shared instance, registered during common setup; the private constructor prevents any
     * others.
     */
    public static final InfinityCellHandler INSTANCE = new InfinityCellHandler();

    private InfinityCellHandler() {}

    @Override
    public boolean isCell(ItemStack stack) {
        return stack.is(InfinityCell.INFINITY_CELL.get());
    }

    @Nullable
    @Override
    public StorageCell getCellInventory(ItemStack stack, @Nullable ISaveProvider host) {
        // Returns null for any other item, signalling that this handler does not apply.
        if (!isCell(stack)) {
            return null;
        }
        return new InfinityStorageCell(stack, host);
    }
}
