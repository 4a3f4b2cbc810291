// Stand-in for DataFixerUpper's MapCodec: a value from JSON fields.
package com.mojang.serialization;

import com.google.gson.JsonObject;

public interface MapCodec<A> {
    A decode(JsonObject fields);

    static <A> MapCodec<A> unit(A value) {
        return fields -> value;
    }
}
