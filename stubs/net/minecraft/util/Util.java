// Stand-in for Minecraft's Util.
package net.minecraft.util;

import java.util.function.Consumer;

public final class Util {
    public static <T> T make(T object, Consumer<? super T> setup) {
        setup.accept(object);
        return object;
    }
}
