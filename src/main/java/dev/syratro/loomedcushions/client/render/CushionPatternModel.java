/*
 * Builds a thin overlay shell of six single-quad faces around the cushion shape, onto which a
 * banner pattern sprite is mapped. The two mappings differ only in which part of the 64 by 64
 * pattern texture they sample and how much of it wraps onto the north and south sides; mappingFor
 * chooses between them from a pattern's asset id.
 */
package dev.syratro.loomedcushions.client.render;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.CushionRenderState;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;

public final class CushionPatternModel extends EntityModel<CushionRenderState> {
    private static final float TEXTURE_SIZE = 64.0F;
    /**
     * Overlay surfaces sit 0.02 beyond the box spanning MIN to MAX across and 0 to BOTTOM in
     * height, so they lie just outside the faces of that box.
     */
    private static final float TOP = -0.02F;
    private static final float SIDE_MIN = -8.02F;
    private static final float SIDE_MAX = 8.02F;
    private static final float MIN = -8.0F;
    private static final float MAX = 8.0F;
    private static final float BOTTOM = 4.0F;
    private static final float UNDERSIDE = 4.02F;
    /**
     * Pattern paths in the minecraft namespace that take the emblem mapping instead of the
     * geometric one.
     */
    private static final Set<String> EMBLEM_PATTERNS = Set.of(
            "circle",
            "rhombus",
            "globe",
            "creeper",
            "skull",
            "flower",
            "mojang",
            "piglin",
            "flow",
            "guster"
    );

    public CushionPatternModel(Mapping mapping) {
        super(createRoot(mapping));
    }

    /**
     * Only a minecraft-namespace id whose path is outside EMBLEM_PATTERNS is geometric.
     */
    public static Mapping mappingFor(Identifier patternAsset) {
        return patternAsset.getNamespace().equals("minecraft") && !EMBLEM_PATTERNS.contains(patternAsset.getPath())
                ? Mapping.GEOMETRIC
                : Mapping.EMBLEM;
    }

    /**
     * UV trace: u runs 1 to 21 for both mappings; GEOMETRIC samples v 1 to 41 and EMBLEM v 11 to
     * 31. The top and underside show the whole region, while each side reuses a strip of it along
     * the matching edge: north takes v 31 to 41 (emblem 26 to 31), south v 1 to 11 (emblem 11 to
     * 16), west u 1 to 6 and east u 16 to 21.
     */
    private static ModelPart createRoot(Mapping mapping) {
        float u0 = 1.0F;
        float u1 = 21.0F;
        float v0 = mapping == Mapping.GEOMETRIC ? 1.0F : 11.0F;
        float v1 = mapping == Mapping.GEOMETRIC ? 41.0F : 31.0F;
        float horizontalFold = 5.0F;
        float verticalFold = mapping == Mapping.GEOMETRIC ? 10.0F : 5.0F;

        ModelPart.Cube top = quad(
                Direction.DOWN,
                vertex(MAX, TOP, MAX, u1, v0),
                vertex(MIN, TOP, MAX, u0, v0),
                vertex(MIN, TOP, MIN, u0, v1),
                vertex(MAX, TOP, MIN, u1, v1)
        );
        ModelPart.Cube north = quad(
                Direction.NORTH,
                vertex(MAX, 0.0F, SIDE_MIN, u1, v1),
                vertex(MIN, 0.0F, SIDE_MIN, u0, v1),
                vertex(MIN, BOTTOM, SIDE_MIN, u0, v1 - verticalFold),
                vertex(MAX, BOTTOM, SIDE_MIN, u1, v1 - verticalFold)
        );
        ModelPart.Cube south = quad(
                Direction.SOUTH,
                vertex(MIN, 0.0F, SIDE_MAX, u0, v0),
                vertex(MAX, 0.0F, SIDE_MAX, u1, v0),
                vertex(MAX, BOTTOM, SIDE_MAX, u1, v0 + verticalFold),
                vertex(MIN, BOTTOM, SIDE_MAX, u0, v0 + verticalFold)
        );
        ModelPart.Cube west = quad(
                Direction.WEST,
                vertex(SIDE_MIN, 0.0F, MIN, u0, v1),
                vertex(SIDE_MIN, 0.0F, MAX, u0, v0),
                vertex(SIDE_MIN, BOTTOM, MAX, u0 + horizontalFold, v0),
                vertex(SIDE_MIN, BOTTOM, MIN, u0 + horizontalFold, v1)
        );
        ModelPart.Cube east = quad(
                Direction.EAST,
                vertex(SIDE_MAX, 0.0F, MAX, u1, v0),
                vertex(SIDE_MAX, 0.0F, MIN, u1, v1),
                vertex(SIDE_MAX, BOTTOM, MIN, u1 - horizontalFold, v1),
                vertex(SIDE_MAX, BOTTOM, MAX, u1 - horizontalFold, v0)
        );
        ModelPart.Cube underside = quad(
                Direction.UP,
                vertex(MAX, UNDERSIDE, MIN, u1, v1),
                vertex(MIN, UNDERSIDE, MIN, u0, v1),
                vertex(MIN, UNDERSIDE, MAX, u0, v0),
                vertex(MAX, UNDERSIDE, MAX, u1, v0)
        );

        return new ModelPart(List.of(top, north, south, west, east, underside), Map.of());
    }

    private static ModelPart.Cube quad(
            Direction facing,
            ModelPart.Vertex first,
            ModelPart.Vertex second,
            ModelPart.Vertex third,
            ModelPart.Vertex fourth
    ) {
        // A zero-sized cube limited to the one facing serves only as a holder; its first polygon
        // is then replaced by the four given vertices with the facing's unit normal.
        ModelPart.Cube cube = new ModelPart.Cube(
                0, 0,
                0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F,
                false,
                TEXTURE_SIZE, TEXTURE_SIZE,
                Set.of(facing)
        );
        cube.polygons[0] = new ModelPart.Polygon(
                new ModelPart.Vertex[] {first, second, third, fourth},
                facing.getUnitVec3f()
        );
        return cube;
    }

    private static ModelPart.Vertex vertex(float x, float y, float z, float u, float v) {
        // UVs are divided by the texture size, e.g. u 21 becomes 21 / 64 = 0.328125.
        return new ModelPart.Vertex(x, y, z, u / TEXTURE_SIZE, v / TEXTURE_SIZE);
    }

    public enum Mapping {
        GEOMETRIC,
        EMBLEM
    }
}
