// Stand-in for Minecraft's special model types by id, and its item drawing: an item is drawn by the special
// model that its definition, assets/<namespace>/items/<path>.json, selects.
package net.minecraft.client.renderer.special;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.serialization.MapCodec;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public final class SpecialModelRenderers {
    public static final Map<Identifier, MapCodec<? extends SpecialModelRenderer.Unbaked<?>>> ID_MAPPER = new HashMap<>();

    /**
     * Minecraft's class has no such call: here the item file is read from the class path each
     * time, and its special model is decoded, baked and submitted.
     */
    public static void submit(ItemStack stack, SpecialModelRenderer.BakingContext context, PoseStack poseStack,
                              SubmitNodeCollector collector) throws IOException {
        Identifier item = stack.getItem().id();
        JsonObject model;
        try (InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + item.getNamespace() + "/items/" + item.getPath() + ".json")) {
            model = new JsonParser().parse(new InputStreamReader(in, "UTF-8")).getAsJsonObject().getAsJsonObject("model").getAsJsonObject("model");
        }
        submit(ID_MAPPER.get(Identifier.parse(model.get("type").getAsString())).decode(model).bake(context), stack, poseStack, collector);
    }

    private static <T> void submit(SpecialModelRenderer<T> renderer, ItemStack stack, PoseStack poseStack, SubmitNodeCollector collector) {
        renderer.submit(renderer.extractArgument(stack), poseStack, collector, 0xF000F0, OverlayTexture.NO_OVERLAY, false, 0);
    }
}
