/*
 * Exposes the cauldron interaction dispatcher's put method through a Mixin invoker, so other code
 * can register a cauldron interaction for a given item.
 */
package dev.syratro.loomedcushions.mixin;

import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.item.Item;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(CauldronInteraction.Dispatcher.class)
public interface CauldronInteractionDispatcherAccessor {
    @Invoker("put")
    void loomedCushions$put(Item item, CauldronInteraction cauldronInteraction);
}
