// Stand-in for Minecraft's cauldron interaction.
package net.minecraft.core.cauldron;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface CauldronInteraction {
    InteractionResult interact(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, ItemStack stack);

    class Dispatcher {
        private final Map<Item, CauldronInteraction> interactions = new HashMap<>();

        private void put(Item item, CauldronInteraction interaction) {
            this.interactions.put(item, interaction);
        }

        /**
         * An unmapped item gives null here; Minecraft falls back to one answering
         * TRY_WITH_EMPTY_HAND.
         */
        public CauldronInteraction get(Item item) {
            return this.interactions.get(item);
        }
    }
}
