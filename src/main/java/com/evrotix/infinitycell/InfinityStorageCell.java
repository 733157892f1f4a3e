/*
 * Storage cell inventory for one item stack with no byte or type limit, keeping a map from key to
 * amount that is loaded from the stack's STORAGE_CELL_INV component. insert and extract change the
 * map only in MODULATE mode. After each change, changed marks the cell dirty and either asks the
 * host to save or writes back to the stack at once through persist. Amounts saturate at
 * Long.MAX_VALUE instead of wrapping. The static helpers read the stack component directly, so
 * callers can query usage without building a cell.
 */
package com.evrotix.infinitycell;

import appeng.api.config.Actionable;
import appeng.api.ids.AEComponents;
import appeng.api.networking.security.IActionSource;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.GenericStack;
import appeng.api.stacks.KeyCounter;
import appeng.api.storage.cells.CellState;
import appeng.api.storage.cells.ISaveProvider;
import appeng.api.storage.cells.StorageCell;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public final class InfinityStorageCell implements StorageCell {
    public static final long INFINITE_BYTES = Long.MAX_VALUE;

    private final ItemStack stack;
    @Nullable
    private final ISaveProvider host;
    private final Map<AEKey, Long> contents = new HashMap<>();
    /**
     * Set by every committed change and cleared by persist, so persist writes only when something
     * has changed since the last write.
     */
    private boolean dirty;

    public InfinityStorageCell(ItemStack stack, @Nullable ISaveProvider host) {
        this.stack = stack;
        this.host = host;
        // Entries with non-positive amounts are dropped, and duplicate keys are merged with
        // saturatingAdd: two entries of Long.MAX_VALUE for one key load as Long.MAX_VALUE instead
        // of overflowing.
        for (GenericStack entry : stack.getOrDefault(AEComponents.STORAGE_CELL_INV, List.<GenericStack>of())) {
            if (entry != null && entry.amount() > 0) {
                contents.merge(entry.what(), entry.amount(), InfinityStorageCell::saturatingAdd);
            }
        }
    }

    public static long getStoredTypes(ItemStack stack) {
        // Counts the saved entries without building a cell; after persist there is one entry per
        // stored key.
        return stack.getOrDefault(AEComponents.STORAGE_CELL_INV, List.of()).size();
    }

    public static long getUsedBytes(ItemStack stack) {
        long used = 0L;
        for (GenericStack entry : stack.getOrDefault(AEComponents.STORAGE_CELL_INV, List.<GenericStack>of())) {
            if (entry == null || entry.amount() <= 0) {
                continue;
            }
            // Bytes are rounded up for each entry: with 8 units per byte, an amount of 17 fills 2
            // bytes and leaves 1 over, so it takes 3. Math.max keeps a per-byte value of 0 from
            // dividing by zero.
            int amountPerByte = Math.max(1, entry.what().getAmountPerByte());
            long bytes = entry.amount() / amountPerByte;
            if (entry.amount() % amountPerByte != 0L) {
                bytes++;
            }
            // Clamps the total at Long.MAX_VALUE instead of letting the sum wrap negative.
            if (used > Long.MAX_VALUE - bytes) {
                return Long.MAX_VALUE;
            }
            used += bytes;
        }
        return used;
    }

    /**
     * Adds two longs, clamping to the long range on overflow in either direction.
     */
    private static long saturatingAdd(long a, long b) {
        if (b > 0 && a > Long.MAX_VALUE - b) {
            return Long.MAX_VALUE;
        }
        if (b < 0 && a < Long.MIN_VALUE - b) {
            return Long.MIN_VALUE;
        }
        return a + b;
    }

    @Override
    public long insert(AEKey what, long amount, Actionable mode, IActionSource source) {
        if (amount <= 0) {
            return 0;
        }

        long old = contents.getOrDefault(what, 0L);
        // Accepts only what still fits below Long.MAX_VALUE for this key: with old = MAX - 5 and
        // amount 10, accepted is 5, and a full key accepts 0. SIMULATE returns the same figure
        // without touching the map.
        long accepted = old == Long.MAX_VALUE ? 0 : Math.min(amount, Long.MAX_VALUE - old);
        if (accepted > 0 && mode == Actionable.MODULATE) {
            contents.put(what, old + accepted);
            changed();
        }
        return accepted;
    }

    @Override
    public long extract(AEKey what, long amount, Actionable mode, IActionSource source) {
        if (amount <= 0) {
            return 0;
        }

        long available = contents.getOrDefault(what, 0L);
        long extracted = Math.min(amount, available);
        if (extracted > 0 && mode == Actionable.MODULATE) {
            long remaining = available - extracted;
            // Keys that reach zero are removed so the map holds only positive amounts, which
            // getStatus and the saved list depend on.
            if (remaining == 0) {
                contents.remove(what);
            } else {
                contents.put(what, remaining);
            }
            changed();
        }
        return extracted;
    }

    @Override
    public void getAvailableStacks(KeyCounter out) {
        contents.forEach(out::add);
    }

    @Override
    public int getEstimatedStackCount() {
        // Reports at least 1 even when the cell is empty.
        return Math.max(1, contents.size());
    }

    @Override
    public boolean isPreferredStorageFor(AEKey what, IActionSource source) {
        return true;
    }

    @Override
    public Component getDescription() {
        return Component.translatable("item.infinitycell.infinity_cell");
    }

    @Override
    public double getIdleDrain() {
        return 1.0D;
    }

    @Override
    public CellState getStatus() {
        return contents.isEmpty() ? CellState.EMPTY : CellState.NOT_EMPTY;
    }

    @Override
    public boolean canFitInsideCell() {
        return false;
    }

    private void changed() {
        dirty = true;
        // With a host, writing is handed to its saveChanges; without one, the stack is updated at
        // once so that no change is left only in memory.
        if (host != null) {
            host.saveChanges();
        } else {
            persist();
        }
    }

    public void persist() {
        if (!dirty) {
            return;
        }

        List<GenericStack> saved = new ArrayList<>(contents.size());
        contents.forEach((key, amount) -> saved.add(new GenericStack(key, amount)));
        // An empty cell removes the component instead of storing an empty list.
        if (saved.isEmpty()) {
            stack.remove(AEComponents.STORAGE_CELL_INV);
        } else {
            stack.set(AEComponents.STORAGE_CELL_INV, saved);
        }
        dirty = false;
    }
}
