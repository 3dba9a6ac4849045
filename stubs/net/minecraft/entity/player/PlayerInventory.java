// Stand-in for Minecraft/Forge: a player's 36 main slots, the selected one and the off hand.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	public int field_70461_c;

	/**
	 * Any of the 36 slots is read here, unlike Minecraft, which gives an empty stack outside the
	 * hotbar.
	 */
	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	public void func_184437_d(ItemStack stack) {
		for (NonNullList<ItemStack> list : java.util.List.of(field_70462_a, field_184439_c))
			list.replaceAll(slot -> slot == stack ? ItemStack.field_190927_a : slot);
	}
}
