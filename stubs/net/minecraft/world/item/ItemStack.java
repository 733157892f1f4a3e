// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.component.DataComponentType;

public class ItemStack {
    private final Item item;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) { this.item = item; }
    public Item getItem() { return item; }
    public boolean is(Item other) { return item == other; }
    /**
     * Unlike Minecraft, ignores the item's default components; only values set here count.
     */
    public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) { return components.containsKey(type) ? (T) components.get(type) : defaultValue; }
    public <T> T set(DataComponentType<? super T> type, T value) { return (T) components.put(type, value); }
    public <T> T remove(DataComponentType<? extends T> type) { return (T) components.remove(type); }
}
