/*
 * Tests the atgeir as a thrown weapon, using a server player in a fresh World for each test. Each
 * test releases a use of atgeirs held in hotbar slot 0, then checks the stack left, the projectile
 * and the single-atgeir drops found after ticking the world.
 */
package net.mcreator.vikingweaponsmod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.vikingweaponsmod.item.AtgeirItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class AtgeirTest {
	final World world = new World(false);
	final ServerPlayerEntity player = new ServerPlayerEntity(world);

	@BeforeAll
	static void load() throws Exception {
		ModLoader.loadMods();
	}

	/**
	 * Releases with 71980 as the last argument and takes the newest loaded entity as the
	 * projectile, so it assumes the throw adds exactly one entity, at the end of the list.
	 */
	AtgeirItem.ArrowCustomEntity throwFromHand(int held) {
		player.field_71071_by.field_70462_a.set(0, new ItemStack(AtgeirItem.block, held));
		AtgeirItem.block.func_77615_a(player.func_184586_b(Hand.MAIN_HAND), world, player, 71980);
		return (AtgeirItem.ArrowCustomEntity) world.loadedEntityList.get(world.loadedEntityList.size() - 1);
	}

	List<List<Double>> droppedAtgeirs() {
		return world.loadedEntityList.stream().filter(e -> e instanceof ItemEntity && ((ItemEntity) e).func_92059_d().func_77973_b() == AtgeirItem.block
				&& ((ItemEntity) e).func_92059_d().func_190916_E() == 1).map(e -> List.of(e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_()))
				.collect(Collectors.toList());
	}

	@Test
	void aThrownAtgeirIsDroppedWhereItLands() {
		AtgeirItem.ArrowCustomEntity projectile = throwFromHand(2);
		assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).func_190916_E());
		// Damage is rounded to one decimal first, so any value from 8.25 up to just under 8.35
		// passes as 8.3.
		assertEquals(List.of(8.3, 3, false), List.of(Math.round(projectile.func_70242_d() * 10) / 10.0, projectile.field_70256_ap, projectile.func_70241_g()));
		assertEquals(4, projectile.func_213322_ci().func_72433_c(), 1e-6);
		assertEquals(List.of(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.throw"))), world.playedSounds);
		while (!projectile.field_70128_L)
			world.func_72835_b(() -> true);
		// One atgeir must lie at the projectile's last x and z with y 0.0, and it must be the only
		// entity left in the world.
		assertEquals(List.of(List.of(projectile.func_226277_ct_(), 0.0, projectile.func_226281_cx_())), droppedAtgeirs());
		assertEquals(1, world.loadedEntityList.size());
	}

	@Test
	void throwingTheLastOneEmptiesTheSlot() {
		throwFromHand(1);
		assertSame(ItemStack.field_190927_a, player.field_71071_by.field_70462_a.get(0));
	}

	@Test
	void hittingAMobOrBeingTouchedDropsAnAtgeir() {
		LivingEntity mob = new LivingEntity(null, world) {
		};
		mob.func_70107_b(0, 0, 8);
		world.func_217376_c(mob);
		AtgeirItem.ArrowCustomEntity projectile = throwFromHand(3);
		// Two ticks must be enough to reach the mob at z 8: afterwards the projectile is dead, its
		// drop lies short of z 9, and the mob carries no stuck arrows.
		world.func_72835_b(() -> true);
		world.func_72835_b(() -> true);
		assertTrue(projectile.field_70128_L);
		assertTrue(droppedAtgeirs().get(0).get(2) < 9);
		assertEquals(0, mob.func_85035_bI());

		// A projectile the player touches, through func_70100_b_, must also drop an atgeir, which
		// makes two drops in total.
		throwFromHand(2).func_70100_b_(player);
		assertEquals(2, droppedAtgeirs().size());
	}

	@Test
	void itStacksToThreeAndHitsHarderAndSlowerInTheMainHand() {
		assertEquals(3, AtgeirItem.block.func_77639_j());
		assertEquals(5.5, MeleeWeaponsTest.modifier(AtgeirItem.block, "generic.attackDamage"));
		assertEquals(-2.4, MeleeWeaponsTest.modifier(AtgeirItem.block, "generic.attackSpeed"));
	}
}
