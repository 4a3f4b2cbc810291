// Stand-in for Minecraft's loom menu; its banner slot is LoomMenu$3.
package net.minecraft.world.inventory;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;

public class LoomMenu {
    public final Slot dyeSlot = new Slot() {
    };
    public final Slot patternSlot = new Slot() {
    };
    public final Slot bannerSlot = new Slot() {
        @Override
        public boolean mayPlace(ItemStack stack) {
            return stack.is(ItemTags.BANNERS);
        }
    };
}
