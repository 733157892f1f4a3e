// Stand-in for Mojang.
package com.mojang.serialization;

public class Codec<A> {
    public MapCodec<A> fieldOf(String name) { return new MapCodec<>(); }
}
