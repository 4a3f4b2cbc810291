// Stand-in for Minecraft's data component map.
package net.minecraft.core.component;

import java.util.Map;

import org.jspecify.annotations.Nullable;

public record DataComponentMap(Map<DataComponentType<?>, Object> components) implements DataComponentGetter {
    @Override
    @SuppressWarnings("unchecked")
    public <T> @Nullable T get(DataComponentType<? extends T> type) {
        return (T) this.components.get(type);
    }
}
