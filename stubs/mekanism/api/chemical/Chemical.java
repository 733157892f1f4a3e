// Stand-in for Mekanism.
package mekanism.api.chemical;

public class Chemical {
    private final int tint;

    public Chemical(int tint) { this.tint = tint; }
    public int getTint() { return tint; }
}
