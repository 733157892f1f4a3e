// The start: loads the mod as NeoForge would, then acts on one cell as AE2 would.
package com.evrotix.infinitycell.example;

import static java.lang.System.out;

import appeng.api.behaviors.GenericSlotCapacities;
import appeng.api.client.AEKeyRendering;
import appeng.api.config.Actionable;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.AEKeyTypes;
import appeng.api.stacks.KeyCounter;
import appeng.api.storage.StorageCells;
import appeng.api.storage.cells.StorageCell;
import com.evrotix.infinitycell.InfinityCell;
import com.evrotix.infinitycell.experience.ExperienceKey;
import com.evrotix.infinitycell.mekanism.MekanismKey;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.Set;
import mekanism.api.MekanismAPI;
import mekanism.api.chemical.Chemical;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * boot fakes the loader. It fixes the side and the loaded-mod set, builds an event bus and
 * constructs InfinityCell on it. It then posts registry events for blocks, items and creative tabs
 * in that order, then common setup and, on a client, client setup, and when Mekanism is on it
 * registers hydrogen and oxygen. main boots from its arguments and prints the component and cell
 * stack sizes, the creative tab, and each AE2 key type with its slot capacity and whether it has a
 * renderer. It then runs list, insert KEY AMOUNT and extract KEY AMOUNT commands until input ends,
 * reopening the cell from one ItemStack every line, so changes carry over only through that
 * stack's saved data.
 */
public final class Example {
    public static void boot(boolean client, boolean mekanism) {
        // Both values are set before the mod is constructed, so anything it checks about side or
        // loaded mods during construction already sees them.
        FMLEnvironment.dist = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        ModList.setLoaded(mekanism ? Set.of("mekanism") : Set.of());
        IEventBus bus = BusBuilder.builder().build();
        new InfinityCell(bus);
        // Block goes first because MekanismIntegration adds the chemical key type on the block
        // event, so the type exists before items and the tab register.
        List.of(Registries.BLOCK, Registries.ITEM, Registries.CREATIVE_MODE_TAB).forEach(key -> bus.post(new RegisterEvent(key)));
        bus.post(new FMLCommonSetupEvent()).runWork();
        // Skipped on a dedicated server, so no key renderer gets registered there, as StartTest
        // expects.
        if (client) {
            bus.post(new FMLClientSetupEvent()).runWork();
        }
        if (mekanism) {
            // These are the only chemicals key() can resolve; each int is the tint
            // MekanismKeyRenderer paints.
            Registry.register(MekanismAPI.CHEMICAL_REGISTRY, ResourceLocation.parse("mekanism:hydrogen"), new Chemical(0xFFFFFF));
            Registry.register(MekanismAPI.CHEMICAL_REGISTRY, ResourceLocation.parse("mekanism:oxygen"), new Chemical(0x6CE2FF));
        }
    }

    /**
     * The one-slot array lets the save lambda reach the cell that getCellInventory returns, which
     * a lambda cannot do with a local still being assigned; a stack no handler claims gives null.
     */
    static StorageCell open(ItemStack stack) {
        StorageCell[] cell = new StorageCell[1];
        cell[0] = StorageCells.getCellInventory(stack, () -> cell[0].persist());
        return cell[0];
    }

    public static void main(String[] args) {
        // server and nomekanism may appear anywhere among the arguments; with neither, the run is
        // a client with Mekanism.
        boot(!List.of(args).contains("server"), !List.of(args).contains("nomekanism"));
        var component = InfinityCell.INFINITY_STORAGE_COMPONENT.get();
        var cellItem = InfinityCell.INFINITY_CELL.get();
        out.println("component stacks to " + component.getDefaultMaxStackSize() + ", cell to " + cellItem.getDefaultMaxStackSize());
        var tab = InfinityCell.TAB.get();
        out.println("tab " + tab.getDisplayName().getString() + ", icon " + (tab.getIconItem().is(cellItem) ? "cell" : "other") + ", lists "
                + tab.getDisplayItems().stream().map(stack -> stack.is(cellItem) ? "cell" : stack.is(component) ? "component" : "other").toList());
        AEKeyTypes.getAll().forEach(type -> out.println("key type " + type.getId() + ", slot " + GenericSlotCapacities.getMap().get(type)
                + (AEKeyRendering.getOrNull(type) == null ? ", no renderer" : ", with renderer")));
        ItemStack stack = new ItemStack(cellItem);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine().trim();
            String[] word = line.split("\\s+");
            StorageCell cell = open(stack);
            if (line.equals("list")) {
                KeyCounter stored = new KeyCounter();
                List<Component> tooltip = new ArrayList<>();
                cell.getAvailableStacks(stored);
                cellItem.appendHoverText(stack, null, tooltip, null);
                stored.keySet().forEach(key -> out.println(key.getDisplayName().getString() + ": " + stored.get(key)));
                out.println("status " + cell.getStatus());
                tooltip.forEach(text -> out.println(text.getString()));
            } else if (!line.matches("(insert|extract)\\s+\\S+\\s+-?\\d{1,18}")) {
                out.println("unknown command: " + line);
            } else {
                AEKey key = key(word[1]);
                long amount = Long.parseLong(word[2]);
                // The verb plus ed gives inserted or extracted, followed by what the cell actually
                // moved: extract mekanism:hydrogen 99999 with 16000 stored prints extracted 16000.
                out.println(key == null ? "unknown key: " + word[1] : word[0] + "ed " + (word[0].equals("insert")
                        ? cell.insert(key, amount, Actionable.MODULATE, null) : cell.extract(key, amount, Actionable.MODULATE, null)));
            }
        }
    }

    /**
     * experience wins even though the registry is searched first; a name without a colon parses
     * into the minecraft namespace, so a bare hydrogen yields null, as does any name when Mekanism
     * was not booted.
     */
    static AEKey key(String name) {
        Chemical chemical = MekanismAPI.CHEMICAL_REGISTRY.get(ResourceLocation.parse(name));
        return name.equals("experience") ? ExperienceKey.INSTANCE : chemical == null ? null : MekanismKey.of(chemical);
    }
}
