// Stand-in for Minecraft's pose stack: a stack of transforms.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;

/**
 * Holds bare matrices; Minecraft's pose also carries a normal matrix.
 */
public class PoseStack {
    private final Deque<Matrix4f> poses = new ArrayDeque<>();

    public PoseStack() {
        this.poses.push(new Matrix4f());
    }

    public void pushPose() {
        this.poses.push(new Matrix4f(this.poses.peek()));
    }

    public void popPose() {
        this.poses.pop();
    }

    public Matrix4f last() {
        return this.poses.peek();
    }
}
