/*
 * Common entry point: on initialization it registers the cauldron washing behavior and logs once;
 * id builds identifiers in the loomed_cushions namespace, e.g. id("cushion") gives
 * loomed_cushions:cushion.
 */
package dev.syratro.loomedcushions;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LoomedCushions implements ModInitializer {
    public static final String MOD_ID = "loomed_cushions";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        CushionCauldronInteraction.register();
        LOGGER.info("Loomed Cushions initialized");
    }

    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
