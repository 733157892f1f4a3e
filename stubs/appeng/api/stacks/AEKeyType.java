// Stand-in for AE2.
package appeng.api.stacks;

import com.mojang.serialization.MapCodec;
import java.util.stream.Stream;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class AEKeyType {
    private static final AEKeyType FLUIDS = new AEKeyType(ResourceLocation.parse("ae2:f"), AEKey.class, null);
    private final ResourceLocation id;

    /**
     * Key class and description are dropped here, while AE2's key type keeps both and returns them
     * from getKeyClass and getDescription.
     */
    public AEKeyType(ResourceLocation id, Class<? extends AEKey> keyClass, Component description) { this.id = id; }
    public static AEKeyType fluids() { return FLUIDS; }
    public ResourceLocation getId() { return id; }
    public MapCodec<? extends AEKey> codec() { throw new UnsupportedOperationException(); }
    public AEKey readFromPacket(RegistryFriendlyByteBuf input) { throw new UnsupportedOperationException(); }
    public AEKey loadKeyFromTag(HolderLookup.Provider registries, CompoundTag tag) { throw new UnsupportedOperationException(); }
    public int getAmountPerOperation() { return 1; }
    public int getAmountPerByte() { return 8; }
    public int getAmountPerUnit() { return 1; }
    public Stream<TagKey<?>> getTagNames() { return Stream.empty(); }
    public String getUnitSymbol() { return null; }
}
