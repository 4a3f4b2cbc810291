// Stand-in for Minecraft's entity renderer provider context.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.resources.model.sprite.SpriteGetter;

public interface EntityRendererProvider {
    record Context(EntityModelSet getModelSet, SpriteGetter getSprites) {
    }
}
