/*
 * Client entry point that registers the cushion special renderer's codec under
 * loomed_cushions:cushion, so item model definitions naming that type decode to
 * CushionSpecialRenderer.Unbaked.
 */
package dev.syratro.loomedcushions.client;

import dev.syratro.loomedcushions.LoomedCushions;
import dev.syratro.loomedcushions.client.render.CushionSpecialRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.renderer.special.SpecialModelRenderers;

public final class LoomedCushionsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        SpecialModelRenderers.ID_MAPPER.put(LoomedCushions.id("cushion"), CushionSpecialRenderer.Unbaked.MAP_CODEC);
    }
}
