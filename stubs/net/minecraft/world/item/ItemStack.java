// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.component.DataComponentGetter;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;

import org.jspecify.annotations.Nullable;

public final class ItemStack implements DataComponentGetter {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final @Nullable Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(@Nullable Item item, int count) {
        this.item = item;
        this.count = count;
        if (item != null) {
            this.components.putAll(item.components());
        }
    }

    public boolean isEmpty() {
        return this.item == null || this.count <= 0;
    }

    /**
     * EMPTY gives null here, unlike Minecraft, which gives air for any empty stack.
     */
    public @Nullable Item getItem() {
        return this.item;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean is(Set<Item> tag) {
        return tag.contains(this.item);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> @Nullable T get(DataComponentType<? extends T> type) {
        return (T) this.components.get(type);
    }

    public <T> void set(DataComponentType<T> type, T value) {
        this.components.put(type, value);
    }

    /**
     * An empty stack is copied as it is here, while Minecraft returns EMPTY for it.
     */
    public ItemStack copyWithCount(int count) {
        ItemStack copy = new ItemStack(this.item, count);
        copy.components.putAll(this.components);
        return copy;
    }

    public DataComponentMap immutableComponents() {
        return new DataComponentMap(Map.copyOf(this.components));
    }

    @Override
    public String toString() {
        return this.count + " " + this.item + " " + this.components;
    }
}
