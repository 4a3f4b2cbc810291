// Stand-in for Minecraft's model part: boxes of polygons, in pixels.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.core.Direction;

import org.joml.Vector3f;
import org.joml.Vector3fc;

public record ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
    public void getExtentsForGui(PoseStack poseStack, Consumer<Vector3fc> output) {
        for (Cube cube : this.cubes) {
            for (Polygon polygon : cube.polygons) {
                for (Vertex vertex : polygon.vertices()) {
                    output.accept(poseStack.last().transformPosition(vertex.x(), vertex.y(), vertex.z(), new Vector3f()));
                }
            }
        }
    }

    public static final class Cube {
        public final Polygon[] polygons;

        public Cube(int texU, int texV, float x, float y, float z, float width, float height, float depth,
                    float growX, float growY, float growZ, boolean mirror, float textureWidth, float textureHeight,
                    Set<Direction> visibleFaces) {
            float[] min = {x - growX, y - growY, z - growZ};
            float[] max = {x + width + growX, y + height + growY, z + depth + growZ};
            this.polygons = visibleFaces.stream().map(face -> {
                Vector3fc normal = face.getUnitVec3f();
                int axis = normal.x() != 0 ? 0 : normal.y() != 0 ? 1 : 2;
                Vertex[] vertices = new Vertex[4];
                for (int corner = 0; corner < 4; corner++) {
                    float[] position = new float[3];
                    position[axis] = normal.get(axis) > 0 ? max[axis] : min[axis];
                    position[(axis + 1) % 3] = (corner == 1 || corner == 2 ? max : min)[(axis + 1) % 3];
                    position[(axis + 2) % 3] = (corner >= 2 ? max : min)[(axis + 2) % 3];
                    // Texture offsets, mirror and texture size are ignored, and every vertex gets
                    // u and v of 0; Minecraft's Cube maps each face onto the texture from them.
                    vertices[corner] = new Vertex(position[0], position[1], position[2], 0.0F, 0.0F);
                }
                return new Polygon(vertices, normal);
            }).toArray(Polygon[]::new);
        }
    }

    public record Polygon(Vertex[] vertices, Vector3fc normal) {
    }

    public record Vertex(float x, float y, float z, float u, float v) {
    }
}
