/*
 * Tests the Hedeby bow through a full draw and release by a server player in a fresh World for
 * each test. The bow sits in hotbar slot 0 and arrows in slot 7 or the offhand. The tests check
 * the ammunition used, the wear on the bow, the arrow's stats, sound and pickup rule, and what
 * remains once it lands.
 */
package net.mcreator.vikingweaponsmod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.vikingweaponsmod.item.HedebyBowItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity.PickupStatus;
import net.minecraft.item.*;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class HedebyBowTest {
	final World world = new World(false);
	final ServerPlayerEntity player = new ServerPlayerEntity(world);

	@BeforeAll
	static void load() throws Exception {
		ModLoader.loadMods();
	}

	HedebyBowItem.ArrowCustomEntity drawAndRelease() {
		player.field_71071_by.field_70462_a.set(0, new ItemStack(HedebyBowItem.block, 1));
		ItemStack bow = player.func_184586_b(Hand.MAIN_HAND);
		int entities = world.loadedEntityList.size();
		HedebyBowItem.block.func_77659_a(world, player, Hand.MAIN_HAND);
		assertSame(UseAction.BOW, HedebyBowItem.block.func_77661_b(bow));
		HedebyBowItem.block.func_77615_a(bow, world, player, HedebyBowItem.block.func_77626_a(bow) - 20);
		// Passes the bow's use duration minus 20 to the release. Returns null when no entity was
		// added, otherwise the first entity added since the count taken before the draw.
		return world.loadedEntityList.size() == entities ? null : (HedebyBowItem.ArrowCustomEntity) world.loadedEntityList.get(entities);
	}

	@Test
	void aSurvivalShotUsesAnArrowAndWearsTheBow() {
		player.field_71071_by.field_70462_a.set(7, new ItemStack(Items.field_151032_g, 2));
		HedebyBowItem.ArrowCustomEntity arrow = drawAndRelease();
		// One shot takes one of the two arrows from slot 7 and gives the bow 1 point of damage.
		assertEquals(1, player.field_71071_by.field_70462_a.get(7).func_190916_E());
		assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).func_77952_i());
		// Besides damage 8.0, field_70256_ap must be 2 and func_70241_g true; pickup is ALLOWED
		// for this survival shot, unlike CREATIVE_ONLY in creative.
		assertEquals(List.of(8.0, 2, true, PickupStatus.ALLOWED), List.of(arrow.func_70242_d(), arrow.field_70256_ap, arrow.func_70241_g(), arrow.field_70251_a));
		assertEquals(5, arrow.func_213322_ci().func_72433_c(), 1e-6);
		assertEquals(List.of(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot"))), world.playedSounds);

		// With slot 7 emptied, the lone arrow in the offhand is spent instead, which leaves that
		// offhand slot empty.
		player.field_71071_by.field_70462_a.set(7, ItemStack.field_190927_a);
		player.field_71071_by.field_184439_c.set(0, new ItemStack(Items.field_151032_g, 1));
		drawAndRelease();
		assertTrue(player.field_71071_by.field_184439_c.get(0).func_190926_b());
	}

	@Test
	void withoutArrowsOnlyACreativePlayerShoots() {
		// With no arrows anywhere, a survival release spawns nothing. After the creative flag is
		// set, the shot goes off, its arrow is CREATIVE_ONLY and the bow takes no damage.
		assertNull(drawAndRelease());
		player.field_71075_bZ.field_75098_d = true;
		assertSame(PickupStatus.CREATIVE_ONLY, drawAndRelease().field_70251_a);
		assertEquals(0, player.func_184586_b(Hand.MAIN_HAND).func_77952_i());
	}

	@Test
	void theArrowIsRemovedWhenItLandsAndLeavesNoStuckArrowInAMob() {
		player.field_71075_bZ.field_75098_d = true;
		HedebyBowItem.ArrowCustomEntity arrow = drawAndRelease();
		// Ticks until the arrow is dead. It ends at y 0 and leaves no entity behind, not even a
		// stuck arrow.
		while (!arrow.field_70128_L)
			world.func_72835_b(() -> true);
		assertEquals(0, arrow.func_226278_cu_());
		assertTrue(world.loadedEntityList.isEmpty());

		LivingEntity mob = new LivingEntity(null, world) {
		};
		mob.func_70107_b(0, 0, 10);
		world.func_217376_c(mob);
		arrow = drawAndRelease();
		world.func_72835_b(() -> true);
		world.func_72835_b(() -> true);
		// With the mob at z 10, two ticks must kill the arrow short of z 11 without adding a stuck
		// arrow to the mob.
		assertTrue(arrow.field_70128_L && arrow.func_226281_cx_() < 11);
		assertEquals(0, mob.func_85035_bI());
	}
}
