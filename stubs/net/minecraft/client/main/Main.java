// Stand-in for Minecraft's client main. The stand-in loader starts the mods before it loads this class; main then
// plays the game's part once on the cushion that its arguments name, a colour and banner layers such as
// `red minecraft:stripe_top:blue minecraft:creeper:black`, and prints what came of each step.
package net.minecraft.client.main;

import static net.minecraft.core.component.DataComponents.BANNER_PATTERNS;
import static net.minecraft.world.InteractionHand.MAIN_HAND;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.CushionRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.CushionRenderState;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.client.renderer.special.SpecialModelRenderers;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.resources.model.sprite.SpriteGetter;
import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteractions;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.decoration.Cushion;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.LoomMenu;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BannerPatternLayers;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public final class Main {
    public static final EntityRendererProvider.Context CONTEXT = new EntityRendererProvider.Context(new EntityModelSet(), SpriteGetter.Sprite::new);
    public static final SpecialModelRenderer.BakingContext BAKING = new SpecialModelRenderer.BakingContext(CONTEXT.getModelSet(), CONTEXT.getSprites());

    public static void main(String[] args) throws Exception {
        play(args).forEach(System.out::println);
    }

    public static List<String> play(String[] args) throws Exception {
        List<String> played = new ArrayList<>();
        ItemStack item = cushions(1, args[0], String.join(" ", Arrays.copyOfRange(args, 1, args.length)));
        LoomMenu loom = new LoomMenu();
        played.add("loom banner slot takes the cushion: " + loom.bannerSlot.mayPlace(item) + ", a banner: "
                + loom.bannerSlot.mayPlace(new ItemStack(Items.WHITE_BANNER)) + ", a stick: " + loom.bannerSlot.mayPlace(new ItemStack(Items.STICK)));
        Cushion cushion = place(item);
        played.add("placed cushion's layers: " + cushion.get(BANNER_PATTERNS));
        Cushion loaded = new Cushion(cushion.getColor());
        loaded.readAdditionalSaveData(new ValueInput(save(cushion)));
        played.add("saved: " + save(cushion) + "; loaded cushion's layers: " + loaded.get(BANNER_PATTERNS));
        played.add("picked: " + loaded.getPickResult() + "; its item: " + loaded.getCushionItemStackWithData());
        played.add("washing 5 in a full water cauldron: " + wash(false, new Player(false, 36), item.copyWithCount(5)));
        played.add("placed cushion drawn: " + drawPlaced(new CushionRenderer(CONTEXT), new CushionRenderState(), cushion));
        SubmitNodeCollector drawn = new SubmitNodeCollector();
        SpecialModelRenderers.submit(item, BAKING, new PoseStack(), drawn);
        played.add("cushion item drawn: " + drawn.submissions());
        return played;
    }

    public static ItemStack cushions(int count, String color, String layers) {
        ItemStack stack = new ItemStack(Items.CUSHION.pick(DyeColor.valueOf(color.toUpperCase(Locale.ROOT))), count);
        if (!layers.isEmpty()) {
            stack.set(BANNER_PATTERNS, BannerPatternLayers.CODEC.decoder().apply(layers));
        }
        return stack;
    }

    public static Cushion place(ItemStack item) {
        Cushion cushion = new Cushion(item.get(DataComponents.CUSHION_COLOR));
        cushion.applyImplicitComponents(item);
        return cushion;
    }

    public static Map<String, String> save(Cushion cushion) {
        ValueOutput output = new ValueOutput();
        cushion.addAdditionalSaveData(output);
        return output.tags;
    }

    /**
     * Uses the stack on a full water cauldron.
     */
    public static String wash(boolean clientSide, Player player, ItemStack stack) {
        Level level = new Level(clientSide);
        BlockPos pos = new BlockPos(0, 64, 0);
        // Here a block state is only a fill level; the game's water cauldron keeps it in a LEVEL
        // property from 1 to 3, with 3 being full.
        level.put(pos, new BlockState(3));
        player.setItemInHand(MAIN_HAND, stack);
        return CauldronInteractions.WATER.get(stack.getItem()).interact(level.get(pos), level, pos, player, MAIN_HAND, stack)
                + "; hand: " + player.getItemInHand(MAIN_HAND) + "; inventory: " + player.getInventory().items()
                + "; dropped: " + player.dropped + "; fill level: " + level.get(pos).fillLevel();
    }

    public static List<SubmitNodeCollector.Submission> drawPlaced(CushionRenderer renderer, CushionRenderState state, Cushion cushion) {
        renderer.extractRenderState(cushion, state, 0.0F);
        SubmitNodeCollector collector = new SubmitNodeCollector();
        renderer.submit(state, new PoseStack(), collector, new CameraRenderState());
        return collector.submissions();
    }
}
