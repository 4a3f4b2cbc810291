// Stand-in for Minecraft's texture sheets.
package net.minecraft.client.renderer;

import net.minecraft.client.resources.model.sprite.SpriteId;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.entity.BannerPattern;

public final class Sheets {
    public static SpriteId getBannerSprite(Holder<BannerPattern> pattern) {
        Identifier asset = pattern.value().assetId();
        return new SpriteId(Identifier.withDefaultNamespace("textures/atlas/banner_patterns.png"),
                Identifier.fromNamespaceAndPath(asset.getNamespace(), "entity/banner/" + asset.getPath()));
    }
}
