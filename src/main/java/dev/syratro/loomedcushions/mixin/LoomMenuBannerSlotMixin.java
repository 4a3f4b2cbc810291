/*
 * Makes one of the loom menu's slots (LoomMenu$3) accept any item in the cushions tag by returning
 * true before its own placement check runs; items outside the tag get the original answer.
 */
package dev.syratro.loomedcushions.mixin;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net.minecraft.world.inventory.LoomMenu$3")
public abstract class LoomMenuBannerSlotMixin {
    @Inject(method = "mayPlace", at = @At("HEAD"), cancellable = true)
    private void loomedCushions$acceptCushions(final ItemStack stack, final CallbackInfoReturnable<Boolean> callbackInfo) {
        if (stack.is(ItemTags.CUSHIONS)) {
            callbackInfo.setReturnValue(true);
        }
    }
}
