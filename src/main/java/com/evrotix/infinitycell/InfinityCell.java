/*
 * Mod entry point that registers two items and a creative tab holding them through deferred
 * registers, then attaches optional integrations and the storage cell handler to the mod event
 * bus. The deferred registers are attached to the bus in the constructor so that their suppliers
 * resolve once the registration events fire. Experience key support is always set up, but its
 * client rendering is set up only on the client distribution. Mekanism support is set up only when
 * that mod is loaded, and its client part also needs the client distribution. The cell handler is
 * added to StorageCells during common setup.
 */
package com.evrotix.infinitycell;

import appeng.api.storage.StorageCells;

import com.evrotix.infinitycell.experience.ExperienceClientIntegration;
import com.evrotix.infinitycell.experience.ExperienceIntegration;
import com.evrotix.infinitycell.mekanism.MekanismClientIntegration;
import com.evrotix.infinitycell.mekanism.MekanismIntegration;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(InfinityCell.MOD_ID)
public final class InfinityCell {
    public static final String MOD_ID = "infinitycell";
    public static final String MOD_NAME = "InfinityCell";
    public static final String AUTHOR = "ExampleAuthor";

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MOD_ID);
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MOD_ID);

    public static final Supplier<Item> INFINITY_STORAGE_COMPONENT = ITEMS.registerItem(
            "infinity_storage_component",
            InfinityStorageComponentItem::new
    );

    public static final Supplier<Item> INFINITY_CELL = ITEMS.registerItem("infinity_cell", InfinityCellItem::new);

    /**
     * The tab reads both item suppliers only inside lambdas, because the items exist only after
     * the item registry event has run.
     */
    public static final Supplier<CreativeModeTab> TAB = TABS.register(
            "infinitycell",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.infinitycell"))
                    .icon(() -> new ItemStack(INFINITY_CELL.get()))
                    .displayItems((parameters, output) -> {
                        output.accept(INFINITY_STORAGE_COMPONENT.get());
                        output.accept(INFINITY_CELL.get());
                    })
                    .build()
    );

    public InfinityCell(IEventBus bus) {
        ITEMS.register(bus);
        TABS.register(bus);

        ExperienceIntegration.initialize(bus);
        // Client rendering setup runs only on the client dist, so dedicated servers skip it.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            ExperienceClientIntegration.initialize(bus);
        }
        if (ModList.get().isLoaded("mekanism")) {
            MekanismIntegration.initialize(bus);
        }
        // Both checks must hold: the Mekanism client hook needs the mod present and a client dist.
        if (ModList.get().isLoaded("mekanism") && FMLEnvironment.dist == Dist.CLIENT) {
            MekanismClientIntegration.initialize(bus);
        }

        // enqueueWork runs the handler registration on the main thread after the parallel setup
        // phase, so the shared handler list is not changed from several threads at once.
        bus.addListener((final FMLCommonSetupEvent event) ->
                event.enqueueWork(() -> StorageCells.addCellHandler(InfinityCellHandler.INSTANCE))
        );
    }

    /**
     * Builds an id in this mod's namespace, for example id("experience") gives
     * infinitycell:experience.
     */
    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
