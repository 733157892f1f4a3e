/*
 * Sets up the experience key type: it joins the storage key type registry during the block
 * registry event, and generic slots get the same capacity for it as for fluids.
 */
package com.evrotix.infinitycell.experience;

import appeng.api.behaviors.GenericSlotCapacities;
import appeng.api.stacks.AEKeyType;
import appeng.api.stacks.AEKeyTypes;

import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ExperienceIntegration {
    private ExperienceIntegration() {
    }

    @SuppressWarnings("deprecation")
    public static void initialize(IEventBus bus) {
        bus.addListener((final RegisterEvent event) -> {
            // RegisterEvent fires once for each registry, so filtering on the block registry
            // registers the key type a single time.
            if (event.getRegistryKey().equals(Registries.BLOCK)) {
                AEKeyTypes.register(ExperienceKeyType.TYPE);
            }
        });

        // Copies the fluid capacity entry as it stands when the constructor runs.
        GenericSlotCapacities.register(
                ExperienceKeyType.TYPE,
                GenericSlotCapacities.getMap().get(AEKeyType.fluids())
        );
    }
}
