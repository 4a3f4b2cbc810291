// Stand-in for Minecraft's water cauldron block.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public final class LayeredCauldronBlock {
    /**
     * Level zero stays here; Minecraft empties the cauldron.
     */
    public static void lowerFillLevel(BlockState state, Level level, BlockPos pos) {
        level.put(pos, new BlockState(state.fillLevel() - 1));
    }
}
