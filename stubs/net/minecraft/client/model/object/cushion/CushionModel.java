// Stand-in for Minecraft's cushion body model.
package net.minecraft.client.model.object.cushion;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.CushionRenderState;

public class CushionModel extends EntityModel<CushionRenderState> {
    public CushionModel(ModelPart root) {
        super(root);
    }
}
