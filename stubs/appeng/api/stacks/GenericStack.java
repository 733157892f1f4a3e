// Stand-in for AE2.
package appeng.api.stacks;

public record GenericStack(AEKey what, long amount) {}
