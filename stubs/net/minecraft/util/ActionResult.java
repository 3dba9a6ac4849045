// Stand-in for Minecraft/Forge: the result of using an item (nothing here reads it).
package net.minecraft.util;

public class ActionResult<T> {
	/**
	 * Type and result are dropped; Minecraft's keeps and returns both.
	 */
	public ActionResult(ActionResultType type, T result) {
	}
}
