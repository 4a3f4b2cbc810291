// Stand-in for Minecraft's items.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;

public final class Items {
    public static final Cushions CUSHION = new Cushions();
    public static final Item WHITE_BANNER = new Item(Identifier.withDefaultNamespace("white_banner"), Map.of());
    public static final Item STICK = new Item(Identifier.withDefaultNamespace("stick"), Map.of());

    public static final class Cushions extends ArrayList<Item> {
        Cushions() {
            for (DyeColor color : DyeColor.values()) {
                this.add(new Item(Identifier.withDefaultNamespace(color.getName() + "_cushion"), Map.of(DataComponents.CUSHION_COLOR, color)));
            }
        }

        public Item pick(DyeColor color) {
            return this.get(color.ordinal());
        }
    }
}
