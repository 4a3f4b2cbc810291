// Stand-in for Minecraft's save-data writer: text by tag name.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;

public class ValueOutput {
    public final Map<String, String> tags = new LinkedHashMap<>();

    public <T> void store(String name, Codec<T> codec, T value) {
        this.tags.put(name, codec.encoder().apply(value));
    }
}
