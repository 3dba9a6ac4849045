// Stand-in for Minecraft/Forge.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public record RenderType(ResourceLocation texture) {
	/**
	 * Here a render type records only its texture, whereas the game's also carries the render
	 * state it draws with.
	 */
	public static RenderType func_228638_b_(ResourceLocation texture) {
		return new RenderType(texture);
	}
}
