// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<R> {
    private final ResourceKey<? extends Registry<R>> registryKey;
    private final Map<String, Supplier<? extends R>> factories = new HashMap<>();
    private final Map<String, R> entries = new HashMap<>();

    private DeferredRegister(ResourceKey<? extends Registry<R>> registryKey) { this.registryKey = registryKey; }
    /**
     * The namespace is ignored here, whereas NeoForge uses it as the entries' namespace.
     */
    public static <R> DeferredRegister<R> create(ResourceKey<? extends Registry<R>> registryKey, String namespace) { return new DeferredRegister<>(registryKey); }
    public static Items createItems(String namespace) { return new Items(); }

    public <I extends R> Supplier<I> register(String name, Supplier<? extends I> factory) {
        // A repeated name silently replaces the earlier factory; NeoForge throws instead.
        factories.put(name, factory);
        return () -> (I) Objects.requireNonNull(entries.get(name), name);
    }

    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (event.getRegistryKey().equals(registryKey)) {
                factories.forEach((name, factory) -> entries.put(name, factory.get()));
            }
        });
    }

    public static final class Items extends DeferredRegister<Item> {
        private Items() { super(Registries.ITEM); }
        public <I extends Item> Supplier<I> registerItem(String name, Function<Item.Properties, ? extends I> factory) { return register(name, () -> factory.apply(new Item.Properties())); }
    }
}
