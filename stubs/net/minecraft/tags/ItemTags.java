// Stand-in for Minecraft's item tags, as sets of items.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public final class ItemTags {
    public static final Set<Item> CUSHIONS = new HashSet<>(Items.CUSHION);
    public static final Set<Item> BANNERS = Set.of(Items.WHITE_BANNER);
}
