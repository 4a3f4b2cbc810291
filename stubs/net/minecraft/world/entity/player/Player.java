// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.Prediction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class Player {
    public final List<ItemStack> dropped = new ArrayList<>();
    private ItemStack mainHand = ItemStack.EMPTY;
    private final Inventory inventory;
    private final boolean creative;

    public Player(boolean creative, int inventorySlots) {
        this.creative = creative;
        this.inventory = new Inventory(inventorySlots, new ArrayList<>());
    }

    public boolean hasInfiniteMaterials() {
        return this.creative;
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return this.mainHand;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        this.mainHand = stack;
    }

    public Inventory getInventory() {
        return this.inventory;
    }

    public void drop(ItemStack stack, boolean randomly, Prediction prediction) {
        this.dropped.add(stack);
    }

    public record Inventory(int slots, List<ItemStack> items) {
        public boolean add(ItemStack stack) {
            // No merging into matching stacks and the given stack is not shrunk, unlike
            // Minecraft's inventory.
            return this.items.size() < this.slots && this.items.add(stack);
        }
    }
}
