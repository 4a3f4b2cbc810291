// Stand-in for Minecraft's entity model set: it bakes the cushion's body.
package net.minecraft.client.model.geom;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;

public class EntityModelSet {
    public ModelPart bakeLayer(Identifier layer) {
        if (!layer.equals(ModelLayers.CUSHION)) {
            throw new IllegalArgumentException("No model layer " + layer);
        }
        // 16 x 4 x 16 pixels: faces at x and z = -8 and 8, y = 0 (top) and 4.
        return new ModelPart(List.of(new ModelPart.Cube(0, 0, -8.0F, 0.0F, -8.0F, 16.0F, 4.0F, 16.0F, 0.0F, 0.0F, 0.0F,
                false, 64.0F, 64.0F, EnumSet.allOf(Direction.class))), Map.of());
    }
}
