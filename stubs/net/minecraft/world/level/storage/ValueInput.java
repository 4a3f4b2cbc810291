// Stand-in for Minecraft's save-data reader.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;

import java.util.Map;
import java.util.Optional;

public record ValueInput(Map<String, String> tags) {
    public <T> Optional<T> read(String name, Codec<T> codec) {
        return Optional.ofNullable(this.tags.get(name)).map(codec.decoder());
    }
}
