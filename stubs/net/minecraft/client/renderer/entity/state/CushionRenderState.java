// Stand-in for Minecraft's render state of a placed cushion.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.world.item.DyeColor;

public class CushionRenderState {
    public int lightCoords;
    public int outlineColor;
    public DyeColor color = DyeColor.WHITE;
}
