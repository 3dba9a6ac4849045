/*
 * Draws a Hedeby arrow and a thrown atgeir, each shot by a mob at itself, through the mod's
 * registered renderers. It records each rotation applied to the matrix stack and each render type
 * requested from the buffer.
 */
package net.mcreator.vikingweaponsmod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.mcreator.vikingweaponsmod.item.AtgeirItem;
import net.mcreator.vikingweaponsmod.item.HedebyBowItem;
import net.minecraft.client.renderer.Quaternion;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

class RenderingTest {
	@Test
	void eachProjectileIsDrawnTurnedToItsYawAndPitchWithTheModTexture() throws Exception {
		ModLoader.loadMods();
		EntityRendererManager renderers = new EntityRendererManager();
		RenderingRegistry.loadEntityRenderers(renderers);
		World world = new World(false);
		LivingEntity mob = new LivingEntity(null, world) {
		};
		for (Entity projectile : List.of(HedebyBowItem.shoot(mob, mob), AtgeirItem.shoot(mob, mob))) {
			// Previous and current yaw are both 30, and previous and current pitch are both -10,
			// so the partial tick of 0.5 cannot change the interpolated angles.
			projectile.field_70126_B = projectile.field_70177_z = 30;
			projectile.field_70127_C = projectile.field_70125_A = -10;
			List<Quaternion> rotations = new ArrayList<>();
			List<RenderType> asked = new ArrayList<>();
			MatrixStack matrixStack = new MatrixStack() {
				@Override
				public void func_227863_a_(Quaternion rotation) {
					rotations.add(rotation);
				}
			};
			// The buffer lambda only records the requested render type and hands back null in
			// place of a vertex builder.
			renderers.func_78713_a(projectile).func_225623_a_(projectile, 30, 0.5f, matrixStack, type -> {
				asked.add(type);
				return null;
			}, 0);
			// Exactly two rotations are expected, in order: -60 degrees about (0, 1, 0), then 80
			// degrees about (0, 0, 1).
			assertEquals(List.of(Vector3f.field_229181_d_.func_229187_a_(-60), Vector3f.field_229183_f_.func_229187_a_(80)), rotations);
			assertEquals("viking_weapons_mod:textures/texture.png", asked.get(0).texture().toString());
			assertNotNull(getClass().getResource("/assets/viking_weapons_mod/textures/texture.png"));
			// Depth is back at 1, so the renderer's pushes and pops balance.
			assertTrue(matrixStack.func_227867_d_());
		}
	}
}
