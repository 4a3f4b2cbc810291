/*
 * Lets a player wash the last banner pattern layer off a cushion in a water cauldron. register
 * casts the water cauldron dispatcher to the accessor mixin and puts removeLastPattern for each
 * item in Items.CUSHION. The handler strips one layer from one cushion in hand, keeps the rest of
 * the stack patterned, and lowers the water level once.
 */
package dev.syratro.loomedcushions;

import dev.syratro.loomedcushions.mixin.CauldronInteractionDispatcherAccessor;

import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteractions;
import net.minecraft.core.component.DataComponents;
import net.minecraft.util.Prediction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.entity.BannerPatternLayers;
import net.minecraft.world.level.block.state.BlockState;

public final class CushionCauldronInteraction {
    private CushionCauldronInteraction() {
    }

    public static void register() {
        CauldronInteractionDispatcherAccessor water = (CauldronInteractionDispatcherAccessor) CauldronInteractions.WATER;
        Items.CUSHION.forEach(item -> water.loomedCushions$put(item, CushionCauldronInteraction::removeLastPattern));
    }

    private static InteractionResult removeLastPattern(
            BlockState state,
            Level level,
            BlockPos pos,
            Player player,
            InteractionHand hand,
            ItemStack itemInHand
    ) {
        BannerPatternLayers patterns = itemInHand.getOrDefault(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY);
        // Unpatterned cushions decline the wash, passing the click on to empty-hand handling
        // instead of using water.
        if (patterns.layers().isEmpty()) {
            return InteractionResult.TRY_WITH_EMPTY_HAND;
        }

        // Only the server changes items and the cauldron; the client still returns SUCCESS.
        if (!level.isClientSide()) {
            ItemStack cleanedCushion = itemInHand.copyWithCount(1);
            cleanedCushion.set(DataComponents.BANNER_PATTERNS, patterns.removeLast());
            ItemStack patternedRemainder = ItemStack.EMPTY;

            // Worked case, a survival stack of 5 with 3 layers: the hand gets 1 cushion with 2
            // layers, and 4 with 3 layers go to the inventory or are dropped at the player. With
            // infinite materials the whole stack is washed at its full count and nothing is split
            // off.
            if (player.hasInfiniteMaterials()) {
                cleanedCushion.setCount(itemInHand.getCount());
            } else if (itemInHand.getCount() > 1) {
                patternedRemainder = itemInHand.copyWithCount(itemInHand.getCount() - 1);
            }

            player.setItemInHand(hand, cleanedCushion);
            if (!patternedRemainder.isEmpty() && !player.getInventory().add(patternedRemainder)) {
                player.drop(patternedRemainder, false, Prediction.SERVER_ONLY);
            }
            LayeredCauldronBlock.lowerFillLevel(state, level, pos);
        }

        return InteractionResult.SUCCESS;
    }
}
