// Stand-in for Minecraft's data component types.
package net.minecraft.core.component;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

/**
 * Types carry a name only, no codecs.
 */
public final class DataComponents {
    public static final DataComponentType<BannerPatternLayers> BANNER_PATTERNS = new DataComponentType<>("banner_patterns");
    public static final DataComponentType<DyeColor> CUSHION_COLOR = new DataComponentType<>("cushion_color");
}
