// Stand-in for Minecraft's model layer names.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public final class ModelLayers {
    public static final Identifier CUSHION = Identifier.withDefaultNamespace("cushion");
}
