/*
 * Client rendering for the experience key, drawn in GUIs as an experience bottle item icon.
 * Nothing is drawn on block faces. The name and the first tooltip line use the same translation
 * key as ExperienceKey's display name, and the tooltip adds a second translated line.
 */
package com.evrotix.infinitycell.experience;

import appeng.api.client.AEKeyRenderHandler;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public final class ExperienceKeyRenderer implements AEKeyRenderHandler<ExperienceKey> {
    /**
     * Builds a new stack on each call instead of caching one.
     */
    private static ItemStack icon() {
        return new ItemStack(Items.EXPERIENCE_BOTTLE);
    }

    @Override
    public void drawInGui(Minecraft minecraft, GuiGraphics graphics, int x, int y, ExperienceKey what) {
        graphics.renderItem(icon(), x, y);
    }

    @Override
    public void drawOnBlockFace(PoseStack poseStack, MultiBufferSource buffers, ExperienceKey what, float scale, int combinedLight, Level level) {
    }

    @Override
    public Component getDisplayName(ExperienceKey stack) {
        return Component.translatable("key.infinitycell.experience");
    }

    @Override
    public List<Component> getTooltip(ExperienceKey stack) {
        return List.of(getDisplayName(stack), Component.translatable("tooltip.infinitycell.experience"));
    }
}
