/*
 * Singleton storage key that stands for experience as one resource with no variants. Every
 * ExperienceKey equals every other, all of them share one primary key, and the key carries no
 * components, tags or extra data. Serialisation therefore writes nothing: the packet form is empty
 * and the tag form is an empty compound. Both read paths and the unit codec return INSTANCE.
 * ExperienceKeyType supplies the codec and reads keys back through the static factories defined
 * here.
 */
package com.evrotix.infinitycell.experience;

import appeng.api.stacks.AEKey;
import appeng.api.stacks.AEKeyType;

import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class ExperienceKey extends AEKey {
    public static final ExperienceKey INSTANCE = new ExperienceKey();
    public static final MapCodec<ExperienceKey> MAP_CODEC = MapCodec.unit(INSTANCE);
    /**
     * Private sentinel returned as the primary key; no other key type can return the same object.
     */
    private static final Object PRIMARY_KEY = new Object();

    private ExperienceKey() {
    }

    @Override
    public AEKeyType getType() {
        return ExperienceKeyType.TYPE;
    }

    @Override
    public AEKey dropSecondary() {
        // There is no secondary data to strip, so the key is its own primary form.
        return this;
    }

    @Override
    public Object getPrimaryKey() {
        return PRIMARY_KEY;
    }

    @Override
    public ResourceLocation getId() {
        return ResourceLocation.fromNamespaceAndPath("minecraft", "experience");
    }

    @Override
    public void addDrops(long amount, List<ItemStack> drops, Level level, BlockPos pos) {
    }

    @Override
    protected Component computeDisplayName() {
        return Component.translatable("key.infinitycell.experience");
    }

    @Override
    public boolean isTagged(TagKey<?> tag) {
        return false;
    }

    @Override
    public <T> T get(DataComponentType<T> type) {
        return null;
    }

    @Override
    public boolean hasComponents() {
        return false;
    }

    @Override
    public void writeToPacket(RegistryFriendlyByteBuf data) {
    }

    public static ExperienceKey fromPacket(RegistryFriendlyByteBuf data) {
        return INSTANCE;
    }

    public static ExperienceKey fromTag(HolderLookup.Provider registries, CompoundTag tag) {
        return INSTANCE;
    }

    @Override
    public CompoundTag toTag(HolderLookup.Provider registries) {
        return new CompoundTag();
    }

    @Override
    public boolean equals(Object other) {
        // Equality by type alone agrees with the constant hashCode below, which keeps map lookups
        // in InfinityStorageCell consistent.
        return other instanceof ExperienceKey;
    }

    @Override
    public int hashCode() {
        // A fixed value computed from a constant string, identical for every instance.
        return Objects.hash("infinitycell:experience");
    }

    @Override
    public String toString() {
        return "ExperienceKey";
    }
}
