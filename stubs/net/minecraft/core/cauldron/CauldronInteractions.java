// Stand-in for Minecraft's cauldron interactions.
package net.minecraft.core.cauldron;

public final class CauldronInteractions {
    public static final CauldronInteraction.Dispatcher WATER = new CauldronInteraction.Dispatcher();
}
