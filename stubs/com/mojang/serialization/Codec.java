// Stand-in for DataFixerUpper's Codec: a value to text and back.
package com.mojang.serialization;

import java.util.function.Function;

public record Codec<A>(Function<A, String> encoder, Function<String, A> decoder) {
}
