// Stand-in for Mekanism.
package mekanism.api;

import mekanism.api.chemical.Chemical;
import net.minecraft.core.Registry;

public class MekanismAPI {
    public static final Registry<Chemical> CHEMICAL_REGISTRY = new Registry<>();
}
