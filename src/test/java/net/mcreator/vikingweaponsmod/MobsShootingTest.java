/*
 * Has a mob at (4, 0, 4) fire a Hedeby arrow and then an atgeir at a target at (-16, 0, 4). Both
 * must enter the world's entity list in that order, carry damage 8 and 8.3, and name the mob as
 * shooter.
 */
package net.mcreator.vikingweaponsmod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.vikingweaponsmod.item.AtgeirItem;
import net.mcreator.vikingweaponsmod.item.HedebyBowItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;

class MobsShootingTest {
	@Test
	void aMobShootsEachProjectileTowardsItsTarget() throws Exception {
		ModLoader.loadMods();
		World world = new World(false);
		LivingEntity mob = new LivingEntity(null, world) {
		};
		LivingEntity target = new LivingEntity(null, world) {
		};
		mob.func_70107_b(4, 0, 4);
		target.func_70107_b(-16, 0, 4);
		List<AbstractArrowEntity> projectiles = List.of(HedebyBowItem.shoot(mob, target), AtgeirItem.shoot(mob, target));
		assertEquals(projectiles, world.loadedEntityList);
		assertEquals(8, projectiles.get(0).func_70242_d());
		assertEquals(8.3, projectiles.get(1).func_70242_d(), 1e-9);
		for (AbstractArrowEntity projectile : projectiles) {
			assertSame(mob, projectile.func_212360_k());
			Vec3d motion = projectile.func_213322_ci();
			// The target lies 20 blocks away along negative x at the same z, so motion x must fall
			// below -3 while z stays within 1.
			assertTrue(motion.field_72450_a < -3 && Math.abs(motion.field_72449_c) < 1);
		}
	}
}
