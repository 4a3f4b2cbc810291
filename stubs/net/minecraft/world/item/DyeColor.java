// Stand-in for Minecraft's dye colours, with tints of its own.
package net.minecraft.world.item;

import java.util.Locale;

public enum DyeColor {
    WHITE(0xF9FFFE),
    ORANGE(0xF28020),
    MAGENTA(0xC04FBF),
    LIGHT_BLUE(0x40B0E0),
    YELLOW(0xF8D040),
    LIME(0x80C020),
    PINK(0xF0A0B0),
    GRAY(0x404850),
    LIGHT_GRAY(0xA0A098),
    CYAN(0x209090),
    PURPLE(0x8030B0),
    BLUE(0x3040A0),
    BROWN(0x805030),
    GREEN(0x506010),
    RED(0xB03028),
    BLACK(0x1C1C20);

    private final int rgb;

    DyeColor(int rgb) {
        this.rgb = rgb;
    }

    public String getName() {
        return this.name().toLowerCase(Locale.ROOT);
    }

    public int getTextureDiffuseColor() {
        return 0xFF000000 | this.rgb;
    }
}
