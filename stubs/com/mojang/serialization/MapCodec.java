// Stand-in for Mojang.
package com.mojang.serialization;

import java.util.function.Function;

public class MapCodec<A> {
    public static <A> MapCodec<A> unit(A value) { return new MapCodec<>(); }
    /**
     * Ignores both functions; DataFixerUpper's xmap applies them.
     */
    public <S> MapCodec<S> xmap(Function<A, S> to, Function<S, A> from) { return new MapCodec<>(); }
}
