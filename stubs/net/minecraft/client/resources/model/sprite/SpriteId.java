// Stand-in for Minecraft's sprite id.
package net.minecraft.client.resources.model.sprite;

import java.util.function.Function;

import net.minecraft.client.renderer.rendertype.RenderTypes.RenderType;
import net.minecraft.resources.Identifier;

public record SpriteId(Identifier atlasLocation, Identifier texture) {
    public RenderType renderType(Function<Identifier, RenderType> renderType) {
        return renderType.apply(this.atlasLocation);
    }
}
