/*
 * Display names come from the key itself, and a tooltip is that single name. Nothing is drawn on
 * block faces.
 */
package com.evrotix.infinitycell.mekanism;

import appeng.api.client.AEKeyRenderHandler;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

/**
 * Client-side drawing for a chemical key. In GUIs it shows a square in the chemical's tint.
 */
public final class MekanismKeyRenderer implements AEKeyRenderHandler<MekanismKey> {
    @Override
    public void drawInGui(Minecraft minecraft, GuiGraphics graphics, int x, int y, MekanismKey what) {
        // ORing in 0xFF000000 forces full alpha, so the oxygen tint 0x6CE2FF fills as 0xFF6CE2FF
        // over the 16 by 16 area starting at x, y.
        graphics.fill(x, y, x + 16, y + 16, 0xFF000000 | what.getChemical().getTint());
    }

    @Override
    public void drawOnBlockFace(PoseStack poseStack, MultiBufferSource buffers, MekanismKey what, float scale, int combinedLight, Level level) {
    }

    @Override
    public Component getDisplayName(MekanismKey stack) {
        return stack.getDisplayName();
    }

    @Override
    public List<Component> getTooltip(MekanismKey stack) {
        return List.of(getDisplayName(stack));
    }
}
