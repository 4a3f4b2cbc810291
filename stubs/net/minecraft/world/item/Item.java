// Stand-in for Minecraft's item.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.Identifier;

public record Item(Identifier id, Map<DataComponentType<?>, Object> components) {
    @Override
    public String toString() {
        return this.id.toString();
    }
}
