// Stand-in for Minecraft's block state: a water cauldron's fill level.
package net.minecraft.world.level.block.state;

public record BlockState(int fillLevel) {
}
