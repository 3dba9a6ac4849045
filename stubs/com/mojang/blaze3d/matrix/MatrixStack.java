// Stand-in for Minecraft/Forge: the transform stack of a render; it counts pushes and pops, and rotating it draws nothing.
package com.mojang.blaze3d.matrix;

import net.minecraft.client.renderer.Quaternion;

public class MatrixStack {
	private int depth = 1;

	public void func_227860_a_() {
		depth++;
	}

	/**
	 * Ignores the rotation, unlike the game's stack, which applies it.
	 */
	public void func_227863_a_(Quaternion rotation) {
	}

	public void func_227865_b_() {
		depth--;
	}

	public boolean func_227867_d_() {
		return depth == 1;
	}
}
