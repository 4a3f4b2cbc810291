// Stand-in for Minecraft's placed-cushion renderer: it draws the body.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.object.cushion.CushionModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.CushionRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.decoration.Cushion;

public class CushionRenderer {
    private final CushionModel model;

    public CushionRenderer(EntityRendererProvider.Context context) {
        this.model = new CushionModel(context.getModelSet().bakeLayer(ModelLayers.CUSHION));
    }

    public void extractRenderState(Cushion cushion, CushionRenderState state, float partialTicks) {
        state.color = cushion.getColor();
    }

    public void submit(CushionRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
        poseStack.pushPose();
        Identifier texture = Identifier.withDefaultNamespace("textures/entity/cushion/" + state.color.getName() + "_cushion.png");
        collector.submitModel(this.model, state, poseStack, this.model.renderType(texture), state.lightCoords,
                OverlayTexture.NO_OVERLAY, state.outlineColor);
        poseStack.popPose();
    }
}
