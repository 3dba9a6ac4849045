/*
 * Loads the mod in one test and checks three things: it collects and registers nine items and two
 * projectile entity types, each item class's static holder points at the registered object, and
 * each projectile type gets its own renderer class.
 */
package net.mcreator.vikingweaponsmod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.vikingweaponsmod.item.*;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

class LoadingTest {
	@Test
	void loadingTheModRegistersItsElementsAndFillsTheirHolders() throws Exception {
		VikingWeaponsModMod mod = (VikingWeaponsModMod) ModLoader.loadMods();
		// These are the counts from the reflective scan: nine elements, nine item suppliers and
		// two entity suppliers.
		assertEquals(List.of(9, 9, 2), List.of(mod.elements.elements.size(), mod.elements.items.size(), mod.elements.entities.size()));
		// Keys are compared as one string in a fixed order, so the test also pins the order in
		// which the registry reports them.
		assertEquals("[viking_weapons_mod:short_battle_axe, viking_weapons_mod:long_battle_axe, viking_weapons_mod:carolingian_sword, viking_weapons_mod:atgeir, "
				+ "viking_weapons_mod:hedeby_bow, viking_weapons_mod:hatchet, viking_weapons_mod:hammer, viking_weapons_mod:seax, viking_weapons_mod:lance]",
				ForgeRegistries.ITEMS.getKeys().toString());
		assertEquals("[viking_weapons_mod:entitybulletatgeir, viking_weapons_mod:entitybullethedeby_bow]", ForgeRegistries.ENTITIES.getKeys().toString());
		// Each registered value must be the very instance held in its class's static block or
		// arrow field, in key order.
		assertEquals(List.of(ShortBattleAxeItem.block, LongBattleAxeItem.block, CarolingianSwordItem.block, AtgeirItem.block, HedebyBowItem.block,
				HatchetItem.block, HammerItem.block, SeaxItem.block, LanceItem.block), ForgeRegistries.ITEMS.getKeys().stream().map(ForgeRegistries.ITEMS::getValue).collect(Collectors.toList()));
		assertEquals(List.of(AtgeirItem.arrow, HedebyBowItem.arrow), 
				ForgeRegistries.ENTITIES.getKeys().stream().map(ForgeRegistries.ENTITIES::getValue).collect(Collectors.toList()));

		EntityRendererManager renderers = new EntityRendererManager();
		// Filling a new manager with the mod's renderers lets its field_78729_o map be looked up
		// by entity type.
		RenderingRegistry.loadEntityRenderers(renderers);
		assertInstanceOf(AtgeirItem.CustomRender.class, renderers.field_78729_o.get(AtgeirItem.arrow));
		assertInstanceOf(HedebyBowItem.CustomRender.class, renderers.field_78729_o.get(HedebyBowItem.arrow));
	}
}
