/*
 * Key type that describes experience to the storage system: its id infinitycell:experience, its
 * key class and its display name. Its codec and its packet and tag readers all delegate to
 * ExperienceKey. Amount per byte, per unit and per operation are all 1, so each experience point
 * costs one byte in InfinityStorageCell.getUsedBytes and operations move single points.
 */
package com.evrotix.infinitycell.experience;

import appeng.api.stacks.AEKey;
import appeng.api.stacks.AEKeyType;

import com.evrotix.infinitycell.InfinityCell;
import com.mojang.serialization.MapCodec;

import java.util.Objects;
import java.util.stream.Stream;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;

public final class ExperienceKeyType extends AEKeyType {
    /**
     * Single shared instance; ExperienceIntegration registers it and uses it as the key for the
     * slot capacity entry.
     */
    public static final AEKeyType TYPE = new ExperienceKeyType();

    private ExperienceKeyType() {
        super(
                InfinityCell.id("experience"),
                ExperienceKey.class,
                Component.translatable("key.infinitycell.experience")
        );
    }

    @Override
    public MapCodec<? extends AEKey> codec() {
        return ExperienceKey.MAP_CODEC;
    }

    @Override
    public int getAmountPerOperation() {
        return 1;
    }

    @Override
    public int getAmountPerByte() {
        return 1;
    }

    @Override
    public ExperienceKey readFromPacket(RegistryFriendlyByteBuf input) {
        // requireNonNull fails at once on a null buffer, even though ExperienceKey.fromPacket
        // never reads it.
        return ExperienceKey.fromPacket(Objects.requireNonNull(input));
    }

    @Override
    public AEKey loadKeyFromTag(HolderLookup.Provider registries, CompoundTag tag) {
        return ExperienceKey.fromTag(registries, tag);
    }

    @Override
    public int getAmountPerUnit() {
        return 1;
    }

    @Override
    public Stream<TagKey<?>> getTagNames() {
        // This type defines no tags.
        return Stream.empty();
    }

    @Override
    public String getUnitSymbol() {
        return "XP";
    }
}
