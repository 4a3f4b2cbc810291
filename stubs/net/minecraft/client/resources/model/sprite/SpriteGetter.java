// Stand-in for Minecraft's sprite lookup.
package net.minecraft.client.resources.model.sprite;

public interface SpriteGetter {
    Sprite get(SpriteId id);

    record Sprite(SpriteId id) {
    }
}
