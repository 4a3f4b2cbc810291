// Stand-in for Minecraft's synced value serializers: only types here.
package net.minecraft.network.syncher;

import net.minecraft.world.item.ItemStack;

public final class EntityDataSerializers {
    public static final Class<ItemStack> ITEM_STACK = ItemStack.class;
}
