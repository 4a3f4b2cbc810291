/*
 * Renders cushion items: the body model textured by cushion color, then the same banner pattern
 * overlays the entity renderer uses. extractArgument hands the stack's components to submit, which
 * reads color and pattern layers from them; Unbaked is the codec-registered factory that bakes one
 * renderer per baking context. All submissions share one static render state, since no entity is
 * involved.
 */
package dev.syratro.loomedcushions.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.serialization.MapCodec;

import java.util.EnumMap;
import java.util.function.Consumer;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.object.cushion.CushionModel;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.CushionRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.client.resources.model.sprite.SpriteGetter;
import net.minecraft.client.resources.model.sprite.SpriteId;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Util;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

import org.joml.Vector3fc;
import org.jspecify.annotations.Nullable;

public final class CushionSpecialRenderer implements SpecialModelRenderer<DataComponentMap> {
    /**
     * One body texture per dye color in the minecraft namespace, e.g. RED maps to
     * textures/entity/cushion/red_cushion.png.
     */
    private static final EnumMap<DyeColor, Identifier> TEXTURES = Util.make(
            new EnumMap<>(DyeColor.class),
            textures -> {
                for (DyeColor color : DyeColor.values()) {
                    textures.put(color, Identifier.withDefaultNamespace(
                            "textures/entity/cushion/" + color.getName() + "_cushion.png"
                    ));
                }
            }
    );
    /**
     * Default state shared across every call; nothing here writes to it, so the models see the
     * same values each time.
     */
    private static final CushionRenderState MODEL_STATE = new CushionRenderState();
    private final CushionModel cushionModel;
    private final CushionPatternModel geometricPatternModel;
    private final CushionPatternModel emblemPatternModel;
    private final SpriteGetter sprites;

    /**
     * Bakes the CUSHION layer for the body and keeps the sprite getter to resolve pattern sprites
     * at submit time.
     */
    private CushionSpecialRenderer(BakingContext context) {
        this.cushionModel = new CushionModel(context.entityModelSet().bakeLayer(ModelLayers.CUSHION));
        this.geometricPatternModel = new CushionPatternModel(CushionPatternModel.Mapping.GEOMETRIC);
        this.emblemPatternModel = new CushionPatternModel(CushionPatternModel.Mapping.EMBLEM);
        this.sprites = context.sprites();
    }

    @Override
    public @Nullable DataComponentMap extractArgument(ItemStack stack) {
        return stack.immutableComponents();
    }

    @Override
    public void submit(
            @Nullable DataComponentMap components,
            PoseStack poseStack,
            SubmitNodeCollector collector,
            int lightCoords,
            int overlayCoords,
            boolean hasFoil,
            int outlineColor
    ) {
        // Missing components, or a stack without a cushion color or patterns, give a plain white
        // cushion with no layers.
        DyeColor color = components == null
                ? DyeColor.WHITE
                : components.getOrDefault(DataComponents.CUSHION_COLOR, DyeColor.WHITE);
        BannerPatternLayers patterns = components == null
                ? BannerPatternLayers.EMPTY
                : components.getOrDefault(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY);

        // The body goes in at the collector's default order; pattern layers use explicit orders
        // from 1 upward.
        collector.submitModel(
                this.cushionModel,
                MODEL_STATE,
                poseStack,
                this.cushionModel.renderType(TEXTURES.get(color)),
                lightCoords,
                overlayCoords,
                outlineColor
        );
        this.submitPatterns(patterns, poseStack, collector, lightCoords, overlayCoords, outlineColor);
    }

    private void submitPatterns(
            BannerPatternLayers patterns,
            PoseStack poseStack,
            SubmitNodeCollector collector,
            int lightCoords,
            int overlayCoords,
            int outlineColor
    ) {
        // Same per-layer loop as the entity mixin, but with the caller's overlay coordinates and
        // the shared MODEL_STATE; for three layers the orders are 1, 2 and 3.
        for (int index = 0; index < patterns.layers().size(); index++) {
            BannerPatternLayers.Layer layer = patterns.layers().get(index);
            SpriteId sprite = Sheets.getBannerSprite(layer.pattern());
            CushionPatternModel model = CushionPatternModel.mappingFor(layer.pattern().value().assetId())
                    == CushionPatternModel.Mapping.GEOMETRIC
                    ? this.geometricPatternModel : this.emblemPatternModel;
            collector.order(index + 1).submitModel(
                    model,
                    MODEL_STATE,
                    poseStack,
                    sprite.renderType(RenderTypes::bannerPattern),
                    lightCoords,
                    overlayCoords,
                    layer.color().getTextureDiffuseColor(),
                    this.sprites.get(sprite),
                    outlineColor
            );
        }
    }

    @Override
    public void getExtents(Consumer<Vector3fc> output) {
        // Extents come only from the body model's root under a fresh pose, so the overlay quads
        // are not counted in the GUI bounds.
        this.cushionModel.root().getExtentsForGui(new PoseStack(), output);
    }

    /**
     * MapCodec.unit decodes to INSTANCE and encodes no fields; each bake builds a new renderer
     * from the context's model set and sprites.
     */
    public record Unbaked() implements SpecialModelRenderer.Unbaked<DataComponentMap> {
        public static final Unbaked INSTANCE = new Unbaked();
        public static final MapCodec<Unbaked> MAP_CODEC = MapCodec.unit(INSTANCE);

        @Override
        public MapCodec<Unbaked> type() {
            return MAP_CODEC;
        }

        @Override
        public CushionSpecialRenderer bake(BakingContext context) {
            return new CushionSpecialRenderer(context);
        }
    }
}
