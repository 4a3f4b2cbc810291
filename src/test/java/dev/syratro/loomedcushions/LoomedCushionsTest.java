/*
 * Plays the scripted cushion game once before any test, for a red cushion with two banner layers,
 * and checks each printed line against the text it must equal; the later tests call Main's helpers
 * directly for edge cases. The static played list is the only shared state: it is filled once by
 * play() and only read afterwards, and each test reads a fixed index. Those indexes follow the
 * order of steps in Main.play: loom slot, placed layers, save and load, pick, washing, then the
 * placed and the item drawing. The direct tests cover unpatterned cushions, the older save key,
 * washing with a full inventory, in creative, on the client side and without layers, and the
 * choice of pattern model and item extents.
 */
package dev.syratro.loomedcushions;

import static net.minecraft.client.main.Main.cushions;
import static net.minecraft.core.component.DataComponents.BANNER_PATTERNS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.syratro.loomedcushions.client.render.CushionPatternModel;
import dev.syratro.loomedcushions.client.render.CushionSpecialRenderer;

import java.util.List;
import java.util.Map;

import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.CushionRenderer;
import net.minecraft.client.renderer.entity.state.CushionRenderState;
import net.minecraft.client.renderer.special.SpecialModelRenderers;
import net.minecraft.core.cauldron.CauldronInteractions;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.decoration.Cushion;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BannerPatternLayers;
import net.minecraft.world.level.storage.ValueInput;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * One test a job, on what the stand-in game prints; then the rules that the jobs rest on.
 */
class LoomedCushionsTest {
    static final String LAYERS = "minecraft:stripe_top:blue minecraft:creeper:black";
    static final String PATTERNED = "minecraft:red_cushion {banner_patterns=" + LAYERS + ", cushion_color=RED}";
    /**
     * Same red cushion as PATTERNED with only the last layer, the creeper, removed.
     */
    static final String WASHED = "minecraft:red_cushion {banner_patterns=minecraft:stripe_top:blue, cushion_color=RED}";
    /**
     * The body is drawn first with tint ffffffff, which is -1, then one submission per layer in
     * list order, each with its own colour's tint.
     */
    static final String DRAWN = " drawn: [0: minecraft:textures/entity/cushion/red_cushion.png tint ffffffff, "
            + "1: minecraft:entity/banner/stripe_top tint ff3040a0, 2: minecraft:entity/banner/creeper tint ff1c1c20]";
    /**
     * Adding or reordering steps in Main.play shifts every index the tests below read.
     */
    static List<String> played;

    @BeforeAll
    static void play() throws Exception {
        // Arguments are the colour and then each layer, split on spaces: here red, stripe_top:blue
        // and creeper:black.
        played = Main.play(("red " + LAYERS).split(" "));
    }

    @Test
    void startRegistersWashingAndTheItemRendererAndAppliesTheMixins() {
        // Every cushion colour needs its own water cauldron interaction; the item's text is the
        // failure message.
        Items.CUSHION.forEach(item -> assertTrue(CauldronInteractions.WATER.get(item) != null, item.toString()));
        // assertSame, so the registry must hold this very MAP_CODEC instance under the mod's
        // cushion id, not an equal copy.
        assertSame(CushionSpecialRenderer.Unbaked.MAP_CODEC, SpecialModelRenderers.ID_MAPPER.get(LoomedCushions.id("cushion")));
        // Holds only if the mixin was applied when Cushion was loaded, since the plain constructor
        // is called.
        assertInstanceOf(PatternedCushion.class, new Cushion(DyeColor.RED));
    }

    @Test
    void loomBannerSlotTakesCushionsAndKeepsItsOwnRule() {
        // The slot must keep refusing other items, such as a stick, while it takes cushions as
        // well as banners.
        assertEquals("loom banner slot takes the cushion: true, a banner: true, a stick: false", played.get(0));
    }

    @Test
    void placedCushionAnswersTheItemsLayers() {
        assertEquals("placed cushion's layers: " + LAYERS, played.get(1));
    }

    @Test
    void layersAreSavedAndLoaded() {
        assertEquals("saved: {loomed_cushions:patterns=" + LAYERS + "}; loaded cushion's layers: " + LAYERS, played.get(2));
    }

    @Test
    void itemsTakenBackCarryTheLayers() {
        assertEquals("picked: 1 " + PATTERNED + "; its item: 1 " + PATTERNED, played.get(3));
    }

    @Test
    void washingTakesTheLastLayerOffOneCushionAndTheRestGoToTheInventory() {
        assertEquals("washing 5 in a full water cauldron: SUCCESS; hand: 1 " + WASHED + "; inventory: [4 " + PATTERNED
                + "]; dropped: []; fill level: 2", played.get(4));
    }

    @Test
    void placedCushionDrawsTheBodyThenEachLayer() {
        assertEquals("placed cushion" + DRAWN, played.get(5));
    }

    @Test
    void cushionItemDrawsTheBodyThenEachLayer() {
        assertEquals("cushion item" + DRAWN, played.get(6));
    }

    @Test
    void unpatternedCushionsAnswerEmptyLayersAndSaveNothing() {
        // An empty layers string makes cushions() leave BANNER_PATTERNS unset, so the placed
        // cushion must answer EMPTY rather than null.
        Cushion cushion = Main.place(cushions(1, "red", ""));
        assertEquals(BannerPatternLayers.EMPTY, cushion.get(BANNER_PATTERNS));
        assertTrue(cushion.applyImplicitComponent(BANNER_PATTERNS, BannerPatternLayers.CODEC.decoder().apply(LAYERS)));
        assertEquals(LAYERS, cushion.get(BANNER_PATTERNS).toString());
        // Applying EMPTY must also be accepted, and it clears the layers set just before.
        assertTrue(cushion.applyImplicitComponent(BANNER_PATTERNS, BannerPatternLayers.EMPTY));
        assertEquals(BannerPatternLayers.EMPTY, cushion.get(BANNER_PATTERNS));
        // Without layers no tag is written at all.
        assertEquals(Map.of(), Main.save(cushion));
    }

    @Test
    void loadingReadsTheOldTagAndClearsWhenNeitherTagIsThere() {
        Cushion cushion = new Cushion(DyeColor.RED);
        // A cushion saved under the paintable_cushions key is read and then saved under the
        // loomed_cushions key.
        cushion.readAdditionalSaveData(new ValueInput(Map.of("paintable_cushions:patterns", LAYERS)));
        assertEquals(Map.of("loomed_cushions:patterns", LAYERS), Main.save(cushion));
        // With neither key present the layers loaded before are reset to EMPTY, not kept.
        cushion.readAdditionalSaveData(new ValueInput(Map.of()));
        assertEquals(BannerPatternLayers.EMPTY, cushion.get(BANNER_PATTERNS));
    }

    @Test
    void washingDropsWhatAFullInventoryRefusesWashesAllInCreativeAndNothingOnTheClientOrWithoutLayers() {
        assertEquals("SUCCESS; hand: 1 " + WASHED + "; inventory: []; dropped: [4 " + PATTERNED + "]; fill level: 2",
                Main.wash(false, new Player(false, 0), cushions(5, "red", LAYERS)));
        // Here all five are washed in the hand and none are split off, yet the fill level still
        // drops to 2.
        assertEquals("SUCCESS; hand: 5 " + WASHED + "; inventory: []; dropped: []; fill level: 2",
                Main.wash(false, new Player(true, 36), cushions(5, "red", LAYERS)));
        // On the client side the result is still SUCCESS, but the stack keeps both layers and the
        // level stays at 3.
        assertEquals("SUCCESS; hand: 5 " + PATTERNED + "; inventory: []; dropped: []; fill level: 3",
                Main.wash(true, new Player(false, 36), cushions(5, "red", LAYERS)));
        // A stack without layers gets TRY_WITH_EMPTY_HAND and nothing changes.
        assertEquals("TRY_WITH_EMPTY_HAND; hand: 5 minecraft:red_cushion {cushion_color=RED}; inventory: []; dropped: []; fill level: 3",
                Main.wash(false, new Player(false, 36), cushions(5, "red", "")));
    }

    @Test
    void drawingChoosesTheModelByPatternKeepsNoOldLayersAndDefaultsToAWhiteBody() throws Exception {
        // Both namespace and path count: vanilla stripe_top is GEOMETRIC, while creeper and a
        // stripe_top from another namespace are EMBLEM.
        assertEquals(CushionPatternModel.Mapping.GEOMETRIC, CushionPatternModel.mappingFor(Identifier.parse("minecraft:stripe_top")));
        for (String pattern : new String[] {"minecraft:creeper", "othermod:stripe_top"}) {
            assertEquals(CushionPatternModel.Mapping.EMBLEM, CushionPatternModel.mappingFor(Identifier.parse(pattern)));
        }
        CushionRenderer renderer = new CushionRenderer(Main.CONTEXT);
        CushionRenderState state = new CushionRenderState();
        List<SubmitNodeCollector.Submission> drawn = Main.drawPlaced(renderer, state, Main.place(cushions(1, "red", LAYERS)));
        // The geometric and emblem layers must be drawn with different models.
        assertNotSame(drawn.get(1).model(), drawn.get(2).model());
        // A cushion with no layers, drawn with the same state that just held two layers, draws
        // only the body.
        assertEquals(1, Main.drawPlaced(renderer, state, new Cushion(DyeColor.RED)).size());

        CushionSpecialRenderer item = CushionSpecialRenderer.Unbaked.INSTANCE.bake(Main.BAKING);
        // Each corner must lie at x and z of plus or minus 8 and at a y that is a multiple of 4,
        // the 16 by 4 by 16 pixel body.
        item.getExtents(corner -> assertTrue(Math.abs(corner.x()) == 8 && Math.abs(corner.z()) == 8 && corner.y() % 4 == 0, corner.toString()));
        SubmitNodeCollector collector = new SubmitNodeCollector();
        // An empty component map carries no colour and no layers, so the item must fall back to a
        // white body and draw nothing else.
        item.submit(new DataComponentMap(Map.of()), new PoseStack(), collector, 0, 0, false, 0);
        assertEquals("[0: minecraft:textures/entity/cushion/white_cushion.png tint ffffffff]", collector.submissions().toString());
    }
}
