/*
 * Spawns one atgeir item entity at the x, y, z from the dependency map, and only when
 * world.field_72995_K is false; a missing coordinate fails when its null is unboxed.
 */
package net.mcreator.vikingweaponsmod.procedures;

import java.util.Map;

import net.mcreator.vikingweaponsmod.item.AtgeirItem;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class AtgeirBulletHitsBlockProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if (!world.field_72995_K)
			world.func_217376_c(new ItemEntity(world, x, y, z, new ItemStack(AtgeirItem.block, 1)));
	}
}
