/*
 * Draws banner pattern layers on cushion entities. The constructor hook builds one model per
 * mapping and keeps the sprite getter; the extraction hook copies the entity's layers onto the
 * render state; the submit hook reads them back and submits one tinted quad model per layer.
 * Extraction must run before submit, since submit sees only what the state holds.
 */
package dev.syratro.loomedcushions.client.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.syratro.loomedcushions.PatternedCushion;
import dev.syratro.loomedcushions.client.CushionRenderStateAccess;
import dev.syratro.loomedcushions.client.render.CushionPatternModel;

import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.CushionRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.CushionRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.sprite.SpriteGetter;
import net.minecraft.client.resources.model.sprite.SpriteId;
import net.minecraft.world.entity.decoration.Cushion;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CushionRenderer.class)
public abstract class CushionRendererMixin {
    @Unique
    private CushionPatternModel loomedCushions$geometricPatternModel;
    @Unique
    private CushionPatternModel loomedCushions$emblemPatternModel;
    @Unique
    private SpriteGetter loomedCushions$sprites;

    /**
     * TAIL runs after the renderer's own constructor, so both pattern models and the sprite getter
     * are set before submit can use them.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void loomedCushions$initializePatternRenderer(EntityRendererProvider.Context context, CallbackInfo ci) {
        this.loomedCushions$geometricPatternModel = new CushionPatternModel(CushionPatternModel.Mapping.GEOMETRIC);
        this.loomedCushions$emblemPatternModel = new CushionPatternModel(CushionPatternModel.Mapping.EMBLEM);
        this.loomedCushions$sprites = context.getSprites();
    }

    /**
     * Relies on the cushion entity implementing PatternedCushion; the cast throws otherwise.
     */
    @Inject(method = "extractRenderState", at = @At("TAIL"))
    private void loomedCushions$extractPatterns(Cushion cushion, CushionRenderState state, float partialTicks, CallbackInfo ci) {
        ((CushionRenderStateAccess) state).loomedCushions$setPatterns(((PatternedCushion) cushion).loomedCushions$getPatterns());
    }

    /**
     * Injected just before popPose, so the layers use whatever pose transform submit has pushed at
     * that point, before it is restored.
     */
    @Inject(
            method = "submit",
            at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/vertex/PoseStack;popPose()V", shift = At.Shift.BEFORE)
    )
    private void loomedCushions$renderPatterns(
            CushionRenderState state,
            PoseStack poseStack,
            SubmitNodeCollector collector,
            CameraRenderState camera,
            CallbackInfo ci
    ) {
        BannerPatternLayers patterns = ((CushionRenderStateAccess) state).loomedCushions$getPatterns();
        for (int index = 0; index < patterns.layers().size(); index++) {
            BannerPatternLayers.Layer layer = patterns.layers().get(index);
            SpriteId sprite = Sheets.getBannerSprite(layer.pattern());
            // For example minecraft:creeper is in the emblem set and gets the emblem model, as
            // does a pattern from any other namespace; other minecraft patterns get the geometric
            // model.
            CushionPatternModel model = CushionPatternModel.mappingFor(layer.pattern().value().assetId())
                    == CushionPatternModel.Mapping.GEOMETRIC
                    ? this.loomedCushions$geometricPatternModel : this.loomedCushions$emblemPatternModel;
            // The layer at list index i goes to order i + 1, so orders rise with list position,
            // the first layer at 1; each layer is tinted by its dye's diffuse color.
            collector.order(index + 1).submitModel(
                    model,
                    state,
                    poseStack,
                    sprite.renderType(RenderTypes::bannerPattern),
                    state.lightCoords,
                    OverlayTexture.NO_OVERLAY,
                    layer.color().getTextureDiffuseColor(),
                    this.loomedCushions$sprites.get(sprite),
                    state.outlineColor
            );
        }
    }
}
