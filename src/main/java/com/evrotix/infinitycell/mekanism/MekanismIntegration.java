/*
 * Hooks the chemical key type into AE2: it joins AEKeyTypes when the block registry event fires,
 * and gets the same generic slot capacity as fluids at once.
 */
package com.evrotix.infinitycell.mekanism;

import appeng.api.behaviors.GenericSlotCapacities;
import appeng.api.stacks.AEKeyType;
import appeng.api.stacks.AEKeyTypes;

import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class MekanismIntegration {
    private MekanismIntegration() {
    }

    public static void initialize(IEventBus bus) {
        bus.addListener((final RegisterEvent event) -> {
            // Each RegisterEvent carries one registry; matching only blocks adds the type once per
            // boot rather than once per registry.
            if (event.getRegistryKey().equals(Registries.BLOCK)) {
                AEKeyTypes.register(MekanismKeyType.TYPE);
            }
        });

        // The fluid capacity is copied when initialize runs, so a later change to it is not
        // followed; StartTest's output shows 4000.
        GenericSlotCapacities.register(MekanismKeyType.TYPE, GenericSlotCapacities.getMap().get(AEKeyType.fluids()));
    }
}
