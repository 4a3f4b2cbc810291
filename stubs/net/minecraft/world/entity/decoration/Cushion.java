// Stand-in for Minecraft's placed cushion.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.component.DataComponentGetter;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jspecify.annotations.Nullable;

public class Cushion implements DataComponentGetter {
    private final DyeColor color;
    private final SynchedEntityData entityData;

    public Cushion(DyeColor color) {
        this.color = color;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
        this.defineSynchedData(builder);
        this.entityData = builder.build();
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    public SynchedEntityData getEntityData() {
        return this.entityData;
    }

    public DyeColor getColor() {
        return this.color;
    }

    public void applyImplicitComponents(DataComponentGetter components) {
    }

    public <T> boolean applyImplicitComponent(DataComponentType<T> type, T value) {
        return false;
    }

    @Override
    public <T> @Nullable T get(DataComponentType<? extends T> type) {
        return null;
    }

    public void addAdditionalSaveData(ValueOutput output) {
    }

    public void readAdditionalSaveData(ValueInput input) {
    }

    public ItemStack getPickResult() {
        return this.getCushionItemStackWithData();
    }

    public ItemStack getCushionItemStackWithData() {
        return new ItemStack(Items.CUSHION.pick(this.color));
    }
}
