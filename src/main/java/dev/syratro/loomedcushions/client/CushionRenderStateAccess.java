/*
 * Carries banner pattern layers on a cushion render state, set at extraction and read at submit.
 */
package dev.syratro.loomedcushions.client;

import net.minecraft.world.level.block.entity.BannerPatternLayers;

public interface CushionRenderStateAccess {
    BannerPatternLayers loomedCushions$getPatterns();

    void loomedCushions$setPatterns(BannerPatternLayers patterns);
}
