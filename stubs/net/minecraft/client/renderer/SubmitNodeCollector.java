// Stand-in for Minecraft's draw collector: it records each submission.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.rendertype.RenderTypes.RenderType;
import net.minecraft.client.resources.model.sprite.SpriteGetter.Sprite;

import org.jspecify.annotations.Nullable;

public record SubmitNodeCollector(int order, List<Submission> submissions) {
    public SubmitNodeCollector() {
        this(0, new ArrayList<>());
    }

    public SubmitNodeCollector order(int order) {
        return new SubmitNodeCollector(order, this.submissions);
    }

    public <S> void submitModel(EntityModel<? super S> model, S state, PoseStack poseStack, RenderType renderType,
                                int lightCoords, int overlayCoords, int outlineColor) {
        this.submitModel(model, state, poseStack, renderType, lightCoords, overlayCoords, -1, null, outlineColor);
    }

    public <S> void submitModel(EntityModel<? super S> model, S state, PoseStack poseStack, RenderType renderType,
                                int lightCoords, int overlayCoords, int tintColor, @Nullable Sprite sprite, int outlineColor) {
        // The pose stack is not recorded, so transforms never show in a submission; the game's
        // collector keeps the current pose with each model.
        this.submissions.add(new Submission(this.order, model, renderType, lightCoords, overlayCoords, tintColor, sprite, outlineColor));
    }

    public record Submission(int order, EntityModel<?> model, RenderType renderType, int lightCoords, int overlayCoords,
                             int tintColor, @Nullable Sprite sprite, int outlineColor) {
        @Override
        public String toString() {
            return this.order + ": " + (this.sprite != null ? this.sprite.id().texture() : this.renderType.texture())
                    + " tint " + Integer.toHexString(this.tintColor);
        }
    }
}
