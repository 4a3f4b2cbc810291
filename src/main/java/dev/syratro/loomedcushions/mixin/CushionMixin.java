/*
 * Adds banner pattern layers to cushion entities, held in an extra synced entity-data slot so the
 * value is shared through the entity's synced data. Patterns enter the slot from item components
 * when the entity takes implicit components, are written to and read from the entity's save data,
 * answer component lookups, and are copied back onto item stacks returned by the pick and
 * cushion-stack methods. All writes go through one setter, which keeps "no patterns" as the empty
 * stack.
 */
package dev.syratro.loomedcushions.mixin;

import dev.syratro.loomedcushions.PatternedCushion;

import java.util.Optional;

import net.minecraft.core.component.DataComponentGetter;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.decoration.Cushion;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BannerPatternLayers;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Cushion.class)
public abstract class CushionMixin implements PatternedCushion {
    @Unique
    private static final String PATTERNS_TAG = "loomed_cushions:patterns";
    @Unique
    private static final String LEGACY_PATTERNS_TAG = "paintable_cushions:patterns";
    /**
     * Patterns live as the BANNER_PATTERNS component of an ItemStack, since that is the value this
     * slot's serializer carries; ItemStack.EMPTY means no patterns.
     */
    @Unique
    private static final EntityDataAccessor<ItemStack> DATA_PATTERNS =
            SynchedEntityData.defineId(Cushion.class, EntityDataSerializers.ITEM_STACK);

    /**
     * Registers the slot alongside the cushion's own entries, with the empty stack as its starting
     * value.
     */
    @Inject(method = "defineSynchedData", at = @At("TAIL"))
    private void loomedCushions$definePatterns(final SynchedEntityData.Builder builder, final CallbackInfo callbackInfo) {
        builder.define(DATA_PATTERNS, ItemStack.EMPTY);
    }

    /**
     * An empty stack or a stack without the component yields BannerPatternLayers.EMPTY, so callers
     * never receive null.
     */
    @Override
    public BannerPatternLayers loomedCushions$getPatterns() {
        return ((Cushion) (Object) this).getEntityData()
                .get(DATA_PATTERNS)
                .getOrDefault(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY);
    }

    @Unique
    private void loomedCushions$setPatterns(final BannerPatternLayers patterns) {
        // An empty layer list resets the slot to the empty stack instead of storing a carrier with
        // empty layers, so both the getter and the save check see one form of "no patterns".
        if (patterns.layers().isEmpty()) {
            ((Cushion) (Object) this).getEntityData().set(DATA_PATTERNS, ItemStack.EMPTY);
            return;
        }

        // Only the component on this carrier is ever read back, through the getter above.
        final ItemStack carrier = new ItemStack(Items.CUSHION.pick(DyeColor.WHITE));
        carrier.set(DataComponents.BANNER_PATTERNS, patterns);
        ((Cushion) (Object) this).getEntityData().set(DATA_PATTERNS, carrier);
    }

    @Inject(method = "applyImplicitComponents", at = @At("TAIL"))
    private void loomedCushions$readPatternsFromItem(final DataComponentGetter components, final CallbackInfo callbackInfo) {
        // A missing component leaves whatever patterns the cushion already had.
        final BannerPatternLayers patterns = components.get(DataComponents.BANNER_PATTERNS);
        if (patterns != null) {
            this.loomedCushions$setPatterns(patterns);
        }
    }

    @Inject(method = "applyImplicitComponent", at = @At("HEAD"), cancellable = true)
    private <T> void loomedCushions$applyPatternComponent(final DataComponentType<T> type, final T value,
                                                          final CallbackInfoReturnable<Boolean> callbackInfo) {
        // Claims this component type at HEAD and returns true, so the original method body never
        // runs for it; every other type continues into the original code.
        if (type == DataComponents.BANNER_PATTERNS) {
            this.loomedCushions$setPatterns((BannerPatternLayers) value);
            callbackInfo.setReturnValue(true);
        }
    }

    @Inject(method = "get", at = @At("HEAD"), cancellable = true)
    private <T> void loomedCushions$getPatternComponent(final DataComponentType<? extends T> type,
                                                        final CallbackInfoReturnable<@Nullable T> callbackInfo) {
        // Component lookups for BANNER_PATTERNS are answered from the synced slot, returning EMPTY
        // rather than null when nothing is set.
        if (type == DataComponents.BANNER_PATTERNS) {
            callbackInfo.setReturnValue((T) this.loomedCushions$getPatterns());
        }
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void loomedCushions$savePatterns(final ValueOutput output, final CallbackInfo callbackInfo) {
        final BannerPatternLayers patterns = this.loomedCushions$getPatterns();
        // Cushions without layers write no tag at all.
        if (!patterns.layers().isEmpty()) {
            output.store(PATTERNS_TAG, BannerPatternLayers.CODEC, patterns);
        }
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void loomedCushions$loadPatterns(final ValueInput input, final CallbackInfo callbackInfo) {
        Optional<BannerPatternLayers> patterns = input.read(PATTERNS_TAG, BannerPatternLayers.CODEC);
        // Falls back to the second tag name when the first is absent; with neither present the
        // patterns are reset to empty, which also clears any earlier value.
        if (patterns.isEmpty()) {
            patterns = input.read(LEGACY_PATTERNS_TAG, BannerPatternLayers.CODEC);
        }
        this.loomedCushions$setPatterns(patterns.orElse(BannerPatternLayers.EMPTY));
    }

    @Inject(method = {"getPickResult", "getCushionItemStackWithData"}, at = @At("RETURN"), cancellable = true)
    private void loomedCushions$copyPatternsToItem(final CallbackInfoReturnable<ItemStack> callbackInfo) {
        final ItemStack stack = callbackInfo.getReturnValue();
        final BannerPatternLayers patterns = this.loomedCushions$getPatterns();
        // Patterns are set on the returned stack in place; for example, a cushion with two layers
        // gives a stack carrying those same two layers, while an empty result stack or a cushion
        // with no layers is returned untouched.
        if (!stack.isEmpty() && !patterns.layers().isEmpty()) {
            stack.set(DataComponents.BANNER_PATTERNS, patterns);
            callbackInfo.setReturnValue(stack);
        }
    }
}
