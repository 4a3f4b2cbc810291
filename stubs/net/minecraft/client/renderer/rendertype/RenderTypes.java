// Stand-in for Minecraft's render types.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

public final class RenderTypes {
    public static RenderType entityCutout(Identifier texture) {
        return new RenderType("entity_cutout", texture);
    }

    public static RenderType bannerPattern(Identifier atlas) {
        return new RenderType("banner_pattern", atlas);
    }

    /**
     * Name and texture only, no draw state.
     */
    public record RenderType(String name, Identifier texture) {
    }
}
