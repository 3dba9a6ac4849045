/*
 * Registers a melee weapon as a SwordItem over an inline tier with 300 uses, efficiency 6, harvest
 * level 2 and enchantability 14. The constructor's 3 plus the tier bonus of 2.5 gives 5.5 weapon
 * damage. The -2 speed modifier on the player's base of 4 leaves 2 attacks per second.
 */
package net.mcreator.vikingweaponsmod.item;

import net.mcreator.vikingweaponsmod.VikingWeaponsModModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@VikingWeaponsModModElements.ModElement.Tag
public class LanceItem extends VikingWeaponsModModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered as lance.
	 */
	@ObjectHolder("viking_weapons_mod:lance")
	public static final Item block = null;

	public LanceItem(VikingWeaponsModModElements instance) {
		super(instance, 17);
	}

	public void initElements() {
		elements.items.add(
				() -> new SwordItem(new IItemTier() {
					public int func_200926_a() {
						return 300;
					}

					public float func_200928_b() {
						return 6f;
					}

					public float func_200929_c() {
						return 2.5f;
					}

					public int func_200925_d() {
						return 2;
					}

					public int func_200927_e() {
						return 14;
					}

					public Ingredient func_200924_f() {
						// Repair accepts one item type, matched from a one-count stack.
						return Ingredient.func_193369_a(new ItemStack(Items.field_151042_j, 1));
					}
				}, 3, -2f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
				}.setRegistryName("lance"));
	}
}
