/*
 * Tells AE2 how to count and store chemical amounts and hands key decoding to MekanismKey; TYPE is
 * the one instance.
 */
package com.evrotix.infinitycell.mekanism;

import appeng.api.stacks.AEKey;
import appeng.api.stacks.AEKeyType;

import com.evrotix.infinitycell.InfinityCell;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;

/**
 * Key type registered under infinitycell:chemical, measured like AE2's fluids.
 */
public final class MekanismKeyType extends AEKeyType {
    /**
     * MekanismKey.getType returns this instance, and both integrations register it with AE2.
     */
    public static final AEKeyType TYPE = new MekanismKeyType();

    private MekanismKeyType() {
        super(InfinityCell.id("chemical"), MekanismKey.class, Component.translatable("key.infinitycell.chemical"));
    }

    @Override
    public MapCodec<? extends AEKey> codec() {
        return MekanismKey.MAP_CODEC;
    }

    @Override
    public int getAmountPerOperation() {
        return 125;
    }

    @Override
    public int getAmountPerByte() {
        // One byte holds 8000 of a chemical, so 8000 fits in one byte and 8001 needs a second.
        return 8000;
    }

    @Override
    public MekanismKey readFromPacket(RegistryFriendlyByteBuf input) {
        return MekanismKey.fromPacket(input);
    }

    @Override
    public AEKey loadKeyFromTag(HolderLookup.Provider registries, CompoundTag tag) {
        return MekanismKey.fromTag(registries, tag);
    }

    @Override
    public int getAmountPerUnit() {
        // With 1000 per unit and symbol B, an amount of 16000 is 16 B.
        return 1000;
    }

    @Override
    public String getUnitSymbol() {
        return "B";
    }
}
