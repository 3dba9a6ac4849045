/*
 * Checks seven melee weapons against a table of expected class, max damage, attack damage and
 * attack speed, and also checks their repair material and creative tab. The static modifier helper
 * sums an item's main-hand modifiers for one attribute name, and AtgeirTest uses it too.
 */
package net.mcreator.vikingweaponsmod;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.vikingweaponsmod.item.*;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.AxeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.SwordItem;
import net.minecraftforge.fml.ModLoader;

class MeleeWeaponsTest {
	@Test
	void eachTieredWeaponCarriesItsStats() throws Exception {
		ModLoader.loadMods();
		// Each row holds the item, expected class, max damage, attack damage and attack speed;
		// only SeaxItem expects a positive speed, 2.0.
		Object[][] weapons = {{ShortBattleAxeItem.block, SwordItem.class, 320, 7.5, -2.7}, {LongBattleAxeItem.block, SwordItem.class, 350, 10.0, -3.2},
				{CarolingianSwordItem.block, SwordItem.class, 350, 9.5, -3.0}, {SeaxItem.block, SwordItem.class, 260, 6.5, 2.0},
				{LanceItem.block, SwordItem.class, 300, 5.5, -2.0}, {HatchetItem.block, AxeItem.class, 300, 5.0, -2.5}, {HammerItem.block, PickaxeItem.class, 270, 4.5, -2.3}};
		for (Object[] weapon : weapons) {
			Item item = (Item) weapon[0];
			assertInstanceOf((Class<?>) weapon[1], item);
			assertEquals(weapon[2], item.func_77612_l());
			assertEquals((double) weapon[3], modifier(item, SharedMonsterAttributes.field_111264_e.func_111108_a()), 1e-6);
			assertEquals((double) weapon[4], modifier(item, SharedMonsterAttributes.field_188790_f.func_111108_a()), 1e-6);
			// Each weapon must accept Items.field_151042_j and refuse Items.field_151032_g as
			// repair material.
			assertTrue(item.func_82789_a(new ItemStack(item, 1), new ItemStack(Items.field_151042_j, 1)));
			assertFalse(item.func_82789_a(new ItemStack(item, 1), new ItemStack(Items.field_151032_g, 1)));
			assertSame(ItemGroup.field_78037_j, item.func_77640_w());
		}
	}

	/**
	 * Sums every modifier amount for the attribute name, so modifiers of 1.0 and 4.5 report 5.5.
	 */
	static double modifier(Item item, String attribute) {
		return item.func_111205_h(EquipmentSlotType.MAINHAND).get(attribute).stream().mapToDouble(m -> m.func_111164_d()).sum();
	}
}
