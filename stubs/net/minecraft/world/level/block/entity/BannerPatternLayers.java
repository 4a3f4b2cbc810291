// Stand-in for Minecraft's banner layers, written as pattern:dye words.
package net.minecraft.world.level.block.entity;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.DyeColor;

public record BannerPatternLayers(List<Layer> layers) {
    public static final BannerPatternLayers EMPTY = new BannerPatternLayers(List.of());
    public static final Codec<BannerPatternLayers> CODEC = new Codec<>(BannerPatternLayers::toString, BannerPatternLayers::parse);

    private static BannerPatternLayers parse(String text) {
        List<Layer> layers = new ArrayList<>();
        for (String word : text.split(" ")) {
            int colon = word.lastIndexOf(':');
            if (colon > 0) {
                layers.add(new Layer(new Holder<>(new BannerPattern(Identifier.parse(word.substring(0, colon)))),
                        DyeColor.valueOf(word.substring(colon + 1).toUpperCase(Locale.ROOT))));
            }
        }
        return new BannerPatternLayers(layers);
    }

    /**
     * Returns a subList view of this record's list, where Minecraft copies the remaining layers
     * into a new list.
     */
    public BannerPatternLayers removeLast() {
        return new BannerPatternLayers(this.layers.subList(0, this.layers.size() - 1));
    }

    @Override
    public String toString() {
        return String.join(" ", this.layers.stream().map(Layer::toString).toList());
    }

    public record Layer(Holder<BannerPattern> pattern, DyeColor color) {
        @Override
        public String toString() {
            return this.pattern.value().assetId() + ":" + this.color.getName();
        }
    }
}
