// Stand-in for Minecraft's entity model.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;

public abstract class EntityModel<S> {
    private final ModelPart root;

    protected EntityModel(ModelPart root) {
        this.root = root;
    }

    public ModelPart root() {
        return this.root;
    }

    /**
     * Always plain cutout here; Minecraft's EntityModel takes a render-type function, by default
     * cutout without culling.
     */
    public RenderTypes.RenderType renderType(Identifier texture) {
        return RenderTypes.entityCutout(texture);
    }
}
