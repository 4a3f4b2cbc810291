/*
 * Adds a pattern-layers field to every cushion render state, exposed through
 * CushionRenderStateAccess so the renderer mixin can carry patterns from extraction to submit.
 */
package dev.syratro.loomedcushions.client.mixin;

import dev.syratro.loomedcushions.client.CushionRenderStateAccess;

import net.minecraft.client.renderer.entity.state.CushionRenderState;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(CushionRenderState.class)
public abstract class CushionRenderStateMixin implements CushionRenderStateAccess {
    /**
     * Starts as EMPTY, so a state that was never filled draws no layers.
     */
    @Unique
    private BannerPatternLayers loomedCushions$patterns = BannerPatternLayers.EMPTY;

    @Override
    public BannerPatternLayers loomedCushions$getPatterns() {
        return this.loomedCushions$patterns;
    }

    @Override
    public void loomedCushions$setPatterns(BannerPatternLayers patterns) {
        this.loomedCushions$patterns = patterns;
    }
}
