/*
 * Runs Example.main end to end with standard input and output swapped for byte buffers and
 * compares the printed lines, then exercises cells directly on stacks. StartTest boots a dedicated
 * server without Mekanism. ClientStartTest boots a client with Mekanism once, in its static
 * initializer, and every test in it shares that boot, the printed transcript and the two keys
 * looked up after it.
 */
package com.evrotix.infinitycell.example;

import static appeng.api.config.Actionable.MODULATE;
import static appeng.api.config.Actionable.SIMULATE;
import static com.evrotix.infinitycell.InfinityStorageCell.getUsedBytes;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import appeng.api.ids.AEComponents;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.GenericStack;
import appeng.api.storage.StorageCells;
import com.evrotix.infinitycell.InfinityCell;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** One start a JVM: surefire's reuseForks is off. */
class StartTest {
    /**
     * main reads the given input to its end, so start returns only after every line has run;
     * System.out is left pointing at the buffer.
     */
    static String start(String input, String... words) {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(printed));
        Example.main(words);
        return printed.toString();
    }

    @Test
    void dedicatedServerWithoutMekanismRegistersNoRendererAndNoChemicalKeyType() {
        // Without client setup no renderer exists, and with no chemicals registered key() cannot
        // find hydrogen; endsWith skips the component and tab lines.
        assertTrue(start("insert mekanism:hydrogen 5\n", "server", "nomekanism")
                .endsWith("\nkey type infinitycell:experience, slot 4000, no renderer\nunknown key: mekanism:hydrogen\n"));
    }
}

class ClientStartTest {
    /**
     * Declared first so boot runs before XP and HYDROGEN are looked up, since static fields
     * initialize in textual order.
     */
    static final String PRINTED = StartTest.start("insert experience 1000\ninsert mekanism:hydrogen 16000\nextract experience 400\n"
            + "extract mekanism:hydrogen 99999\nlist\n");
    static final AEKey XP = Example.key("experience");
    static final AEKey HYDROGEN = Example.key("mekanism:hydrogen");

    /**
     * Writes entries straight into the stack's cell component as if saved earlier, so the tests
     * can feed zero amounts and null entries to the loader.
     */
    static ItemStack cell(GenericStack... saved) {
        ItemStack stack = new ItemStack(InfinityCell.INFINITY_CELL.get());
        stack.set(AEComponents.STORAGE_CELL_INV, Arrays.asList(saved));
        return stack;
    }

    @Test
    void clientWithMekanismMovesExperienceAndChemicalsThroughOneCell() {
        // Trace: 1000 experience in, 16000 hydrogen in, 400 experience out leaving 600, then all
        // 16000 hydrogen out, so list shows only experience 600, one type and 600 bytes.
        assertEquals("""
                component stacks to 64, cell to 1
                tab itemGroup.infinitycell, icon cell, lists [component, cell]
                key type infinitycell:experience, slot 4000, with renderer
                key type infinitycell:chemical, slot 4000, with renderer
                inserted 1000
                inserted 16000
                extracted 400
                extracted 16000
                key.infinitycell.experience: 600
                status NOT_EMPTY
                tooltip.infinitycell.bytes_used [600, 9223372036854775807]
                tooltip.infinitycell.types [1]
                """, PRINTED);
    }

    @Test
    void looseCellClampsAtLongMaxSimulatesIgnoresNonPositiveAmountsAndSavesAtOnce() {
        // The component item is not a cell, so no handler claims it.
        assertNull(StorageCells.getCellInventory(new ItemStack(InfinityCell.INFINITY_STORAGE_COMPONENT.get()), null));
        // Long.MAX_VALUE - 5 leaves room for exactly 5, so inserting 10 returns 5 in both modes
        // while the simulated call leaves the stack unchanged.
        ItemStack stack = cell(new GenericStack(XP, Long.MAX_VALUE - 5));
        var cell = StorageCells.getCellInventory(stack, null);
        assertEquals(5, cell.insert(XP, 10, SIMULATE, null));
        assertEquals(Long.MAX_VALUE - 5, getUsedBytes(stack));
        assertEquals(5, cell.insert(XP, 10, MODULATE, null));
        // No host was given, yet the stack already shows the new total, so the cell writes to the
        // stack on each change.
        assertEquals(Long.MAX_VALUE, getUsedBytes(stack));
        // A full cell takes nothing, and negative amounts move nothing, so all three results are
        // 0.
        assertEquals(0, cell.insert(XP, 10, MODULATE, null) + cell.insert(HYDROGEN, -1, MODULATE, null) + cell.extract(XP, -1, MODULATE, null));
        assertEquals(Long.MAX_VALUE, cell.extract(XP, Long.MAX_VALUE, MODULATE, null));
        // Emptying the cell removes the component instead of leaving an empty list.
        assertNull(stack.getOrDefault(AEComponents.STORAGE_CELL_INV, null));
    }

    @Test
    void savedEntriesAreMergedFilteredAndRoundedUpToBytes() {
        // Long.MAX_VALUE plus 5 of experience merges and clamps at Long.MAX_VALUE, while the zero
        // hydrogen entry and the null entry are dropped, leaving one type.
        ItemStack stack = cell(new GenericStack(XP, Long.MAX_VALUE), new GenericStack(XP, 5), new GenericStack(HYDROGEN, 0), null);
        var cell = StorageCells.getCellInventory(stack, null);
        assertEquals(List.of(Long.MAX_VALUE, 1, Long.MAX_VALUE), List.of(cell.extract(XP, Long.MAX_VALUE, SIMULATE, null), cell.getEstimatedStackCount(), getUsedBytes(stack)));
        assertEquals(1 + 2, getUsedBytes(cell(new GenericStack(HYDROGEN, 1001), new GenericStack(HYDROGEN, 8001))));
    }

    @Test
    void chemicalKeysSurviveTagAndPacketRoundTrips() {
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        HYDROGEN.writeToPacket(buffer);
        // Both decoders look the id up in the registry and get the same Chemical object, so the
        // keys compare equal.
        assertEquals(List.of(HYDROGEN, HYDROGEN), List.of(HYDROGEN.getType().readFromPacket(buffer), HYDROGEN.getType().loadKeyFromTag(null, HYDROGEN.toTag(null))));
    }
}
