/*
 * Wraps one Mekanism chemical as an AE2 storage key. Identity is the Chemical object itself:
 * equals compares it by reference and hashCode delegates to it. Reading a key back from a codec,
 * packet or tag looks its id up in MekanismAPI.CHEMICAL_REGISTRY, so a key round-trips only for a
 * chemical registered on that side. Chemical keys carry no tags, data components, secondary data
 * or drops.
 */
package com.evrotix.infinitycell.mekanism;

import appeng.api.stacks.AEKey;
import appeng.api.stacks.AEKeyType;

import com.mojang.serialization.MapCodec;

import java.util.List;

import mekanism.api.MekanismAPI;
import mekanism.api.chemical.Chemical;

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

/**
 * One key per Mekanism chemical, saved and sent as its registry id.
 */
public final class MekanismKey extends AEKey {
    /**
     * One field named id: decoding goes through fromId and encoding through getId.
     */
    public static final MapCodec<MekanismKey> MAP_CODEC = ResourceLocation.CODEC.fieldOf("id").xmap(MekanismKey::fromId, MekanismKey::getId);

    private final Chemical chemical;

    private MekanismKey(Chemical chemical) {
        this.chemical = chemical;
    }

    /**
     * A fresh key is built on every call; two keys for the same chemical are still equal because
     * equals compares the chemical.
     */
    public static MekanismKey of(Chemical chemical) {
        return new MekanismKey(chemical);
    }

    private static MekanismKey fromId(ResourceLocation id) {
        return of(MekanismAPI.CHEMICAL_REGISTRY.get(id));
    }

    public Chemical getChemical() {
        return chemical;
    }

    @Override
    public AEKeyType getType() {
        return MekanismKeyType.TYPE;
    }

    /**
     * A chemical key has nothing secondary to strip, so it is already its own primary form.
     */
    @Override
    public AEKey dropSecondary() {
        return this;
    }

    @Override
    public Object getPrimaryKey() {
        return chemical;
    }

    @Override
    public ResourceLocation getId() {
        // Reverse registry lookup: the id is the one the chemical was registered under.
        return MekanismAPI.CHEMICAL_REGISTRY.getKey(chemical);
    }

    @Override
    public void addDrops(long amount, List<ItemStack> drops, Level level, BlockPos pos) {
    }

    @Override
    protected Component computeDisplayName() {
        // For example, mekanism:hydrogen becomes the translation key chemical.mekanism.hydrogen.
        return Component.translatable("chemical." + getId().toString().replace(':', '.'));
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
        // Only the id is written, and fromPacket reads exactly that one id back.
        data.writeResourceLocation(getId());
    }

    public static MekanismKey fromPacket(RegistryFriendlyByteBuf data) {
        return fromId(data.readResourceLocation());
    }

    /**
     * The registries argument is not read; only the id string matters, which is why the tests pass
     * null.
     */
    public static MekanismKey fromTag(HolderLookup.Provider registries, CompoundTag tag) {
        return fromId(ResourceLocation.parse(tag.getString("id")));
    }

    @Override
    public CompoundTag toTag(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        tag.putString("id", getId().toString());
        return tag;
    }

    @Override
    public boolean equals(Object other) {
        // Reference equality works across round trips because fromId fetches the same registered
        // Chemical object each time.
        return other instanceof MekanismKey key && key.chemical == chemical;
    }

    @Override
    public int hashCode() {
        return chemical.hashCode();
    }
}
