// Stand-in for Minecraft/Forge.
package net.minecraft.item;

public class Items {
	public static final Item field_151032_g = new Item(new Item.Properties().func_200916_a(ItemGroup.field_78037_j));
	public static final Item field_151042_j = new Item(new Item.Properties());
}
