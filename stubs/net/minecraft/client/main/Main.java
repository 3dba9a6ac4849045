// Stand-in for Minecraft/Forge: starts the stand-in game with the mod, prints what it registered, then plays two short scenes.
package net.minecraft.client.main;

import net.mcreator.vikingweaponsmod.item.AtgeirItem;
import net.mcreator.vikingweaponsmod.item.HedebyBowItem;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	/**
	 * The game's own client entry point parses its arguments and launches the client; this one
	 * ignores args and runs straight through to the end.
	 */
	public static void main(String[] args) throws Exception {
		ModLoader.loadMods();
		EntityRendererManager renderers = new EntityRendererManager();
		RenderingRegistry.loadEntityRenderers(renderers);
		ForgeRegistries.ITEMS.getKeys().forEach(id -> System.out.println("item " + id));
		ForgeRegistries.ENTITIES.getKeys().forEach(id -> System.out.println("entity " + id + ", renderer registered: "
				+ renderers.field_78729_o.containsKey(ForgeRegistries.ENTITIES.getValue(id))));

		ServerPlayerEntity player = use(new ItemStack(HedebyBowItem.block, 1), new ItemStack(Items.field_151032_g, 3));
		AbstractArrowEntity arrow = (AbstractArrowEntity) land(player.field_70170_p);
		System.out.println("A survival player shot the Hedeby bow: an arrow of damage " + arrow.func_70242_d() + " landed at " + where(arrow)
				+ "; arrows left " + player.field_71071_by.field_70462_a.get(1).func_190916_E() + ", bow's damage " + player.func_184586_b(Hand.MAIN_HAND).func_77952_i());

		player = use(new ItemStack(AtgeirItem.block, 3), ItemStack.field_190927_a);
		System.out.println("A survival player threw an atgeir: it landed at " + where(land(player.field_70170_p)) + ", atgeirs left in hand "
				+ player.func_184586_b(Hand.MAIN_HAND).func_190916_E());
		for (Entity entity : player.field_70170_p.loadedEntityList)
			System.out.println("  there now lies " + ((ItemEntity) entity).func_92059_d().func_77973_b().getRegistryName() + " at " + where(entity));
	}

	private static ServerPlayerEntity use(ItemStack held, ItemStack ammunition) {
		ServerPlayerEntity player = new ServerPlayerEntity(new World(false));
		player.field_71071_by.field_70462_a.set(0, held);
		player.field_71071_by.field_70462_a.set(1, ammunition);
		Item item = held.func_77973_b();
		item.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		item.func_77615_a(held, player.field_70170_p, player, item.func_77626_a(held) - 20);
		return player;
	}

	private static Entity land(World world) {
		Entity projectile = world.loadedEntityList.get(0);
		while (!projectile.field_70128_L)
			world.func_72835_b(() -> true);
		return projectile;
	}

	private static String where(Entity entity) {
		return String.format("(%.1f, %.1f, %.1f)", entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
	}
}
