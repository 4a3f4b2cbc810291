/*
 * Lets code read the banner pattern layers of a cushion entity cast to this type.
 */
package dev.syratro.loomedcushions;

import net.minecraft.world.level.block.entity.BannerPatternLayers;

public interface PatternedCushion {
    BannerPatternLayers loomedCushions$getPatterns();
}
