/*
 * Registers MekanismKeyRenderer for chemical keys, but only as queued work of the client setup
 * event, so initialize must be called before that event is posted and nothing happens on a
 * dedicated server.
 */
package com.evrotix.infinitycell.mekanism;

import appeng.api.client.AEKeyRendering;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

public final class MekanismClientIntegration {
    private MekanismClientIntegration() {
    }

    public static void initialize(IEventBus bus) {
        bus.addListener((final FMLClientSetupEvent event) ->
                event.enqueueWork(() -> AEKeyRendering.register(
                        MekanismKeyType.TYPE,
                        MekanismKey.class,
                        new MekanismKeyRenderer()
                ))
        );
    }
}
