/*
 * Registers the experience key renderer with the storage key rendering registry during client
 * setup, deferred to the main thread by enqueueWork; the mod constructor calls this only on the
 * client.
 */
package com.evrotix.infinitycell.experience;

import appeng.api.client.AEKeyRendering;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

public final class ExperienceClientIntegration {
    private ExperienceClientIntegration() {
    }

    public static void initialize(IEventBus bus) {
        bus.addListener((final FMLClientSetupEvent event) ->
                event.enqueueWork(() -> AEKeyRendering.register(
                        ExperienceKeyType.TYPE,
                        ExperienceKey.class,
                        new ExperienceKeyRenderer()
                ))
        );
    }
}
