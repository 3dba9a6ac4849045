/*
 * Defines a thrown weapon: an item that is held like a drawn bow and, on release, spawns a custom
 * arrow-type projectile, plus that projectile, its renderer and its hand-built model. On the
 * server, releasing ItemRanged finds a matching stack in the player's inventory, then calls the
 * static shoot method, which spawns an ArrowCustomEntity, sets its damage and knockback and plays
 * a trident-throw sound. The projectile runs AtgeirBulletHitsBlockProcedure with its position and
 * world when it touches a player, hits a living entity, or is flagged by field_70254_i during a
 * tick. The static block and arrow fields are shared by every nested class and are filled in at
 * registration.
 */
package net.mcreator.vikingweaponsmod.item;

import com.google.common.collect.Multimap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.vikingweaponsmod.VikingWeaponsModModElements;
import net.mcreator.vikingweaponsmod.procedures.AtgeirBulletHitsBlockProcedure;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@VikingWeaponsModModElements.ModElement.Tag
public class AtgeirItem extends VikingWeaponsModModElements.ModElement {
	/**
	 * Forge injects the registered item here, so it stays null until item registration has run;
	 * every lookup below that builds an ItemStack from it depends on that.
	 */
	@ObjectHolder("viking_weapons_mod:atgeir")
	public static final Item block = null;
	@ObjectHolder("viking_weapons_mod:entitybulletatgeir")
	public static final EntityType arrow = null;
	/**
	 * Passes 7 to the shared mod-element base along with the owning instance.
	 */
	public AtgeirItem(VikingWeaponsModModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		// Items and entities are added as suppliers, so nothing is built until the element system
		// asks for them.
		elements.items.add(() -> new ItemRanged());
		// The projectile type tracks out to 64, updates every tick, has a 0.5 by 0.5 size, and
		// uses the packet constructor as its client factory so the spawn packet from func_213297_N
		// can rebuild it on the client.
		elements.entities.add(() -> EntityType.Builder
				.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletatgeir")
				.setRegistryName("entitybulletatgeir"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Client-only hookup that ties the arrow entity type to CustomRender; it reads the static
		// arrow field, so it must run after entity registration.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> {
			return new CustomRender(renderManager);
		});
	}
	/**
	 * Ranged item: using it only begins the hold, and the actual throw happens in the release
	 * handler that receives timeLeft.
	 */
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(3));
			setRegistryName("atgeir");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starts the hold on the given hand and returns SUCCESS with whatever stack is in that
			// hand, without changing it.
			entity.func_184598_c(hand);
			return new ActionResult<>(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// A fixed 72000 for every stack, with no reference to its contents.
			return 72000;
		}

		/**
		 * Adds two main-hand modifiers, +5.5 labelled damage and -2.4 labelled attack speed, onto
		 * the inherited map; any other slot gets the inherited map unchanged.
		 */
		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
			if (slot == EquipmentSlotType.MAINHAND) {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e,
						"ranged_item_damage", 5.5, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h,
						"ranged_item_attack_speed", -2.4, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Only server-side players can throw, so a client or a non-player holder does nothing
			// here.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// First asks ShootableItem for a stack whose item equals the atgeir item; the
				// comparison builds a fresh one-item stack only to read its item.
				ItemStack stack = ShootableItem
						.func_220005_a(entity,
								e -> e.func_77973_b() == new ItemStack(AtgeirItem.block, 1).func_77973_b());
				// A reference check against the shared empty stack; if nothing was found, the main
				// inventory list is scanned in order and the first atgeir stack wins.
				if (stack == ItemStack.field_190927_a) {
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == new ItemStack(AtgeirItem.block, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				// Fires when the player has the flag that also selects CREATIVE_ONLY pickup below,
				// or when a stack was found; otherwise the release does nothing.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Power 2 becomes a velocity of 4 inside shoot, with 8.3 damage and knockback
					// 3; the held stack then takes one point through func_222118_a.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 2f, 8.299999999999999, 3);
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// Consumption branch for a non-creative throw: if a fresh atgeir stack
						// reports true from func_77984_f, the found stack is shrunk and reset to 0
						// only when func_96631_a returns true; otherwise it is shrunk by one
						// directly. Either way an emptied stack is removed from the inventory.
						if (new ItemStack(AtgeirItem.block, 1).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b()) {
									entity.field_71071_by.func_184437_d(stack);
								}
							}
						} else {
							stack.func_190918_g(1);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					}
				}
			}
		}
	}
	/**
	 * The projectile: arrow behaviour from AbstractArrowEntity, with every impact hook funnelled
	 * into the same procedure call.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client-side constructor for the spawn packet; it ignores the packet and takes its type
		 * from the static arrow field.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Goes through NetworkHooks so the client builds this class through the custom client
			// factory, not a vanilla arrow.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return null;
		}

		@Override
		protected ItemStack func_184550_j() {
			// The stack handed back when the projectile is picked up is a single atgeir.
			return new ItemStack(AtgeirItem.block, 1);
		}

		@Override
		public void func_70100_b_(PlayerEntity entity) {
			// The inherited handling runs first; afterwards, position and world go to the
			// procedure as the keys x, y, z and world, which is the only data it receives.
			super.func_70100_b_(entity);
			func_212360_k();
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			World world = this.field_70170_p;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				AtgeirBulletHitsBlockProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// After the inherited hit logic, the target's func_85035_bI count is lowered by one
			// before the procedure runs at the projectile's position.
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
			func_212360_k();
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			World world = this.field_70170_p;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				AtgeirBulletHitsBlockProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70071_h_() {
			// super runs first so that field_70254_i reflects this tick's movement before it is
			// checked.
			super.func_70071_h_();
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			World world = this.field_70170_p;
			func_212360_k();
			// When the flag is set, the procedure runs once and func_70106_y is then called on the
			// projectile.
			if (field_70254_i) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					AtgeirBulletHitsBlockProcedure.executeProcedure($_dependencies);
				}
				func_70106_y();
			}
		}
	}
	/**
	 * Draws the projectile with Modelcustom_model and a single fixed texture.
	 */
	public static class CustomRender extends EntityRenderer<ArrowCustomEntity> {
		private static final ResourceLocation texture = new ResourceLocation("viking_weapons_mod:textures/texture.png");
		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn,
				IRenderTypeBuffer bufferIn, int packedLightIn) {
			// The vertex buffer is chosen from this class's own texture, so the texture can only
			// change through func_110775_a.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(func_110775_a(entityIn)));
			// The rotations are pushed onto the stack so that they end before the base class
			// renders.
			matrixStackIn.func_227860_a_();
			// Yaw and pitch are each interpolated by partialTicks between the previous and current
			// fields, giving yaw minus 90 and 90 plus pitch.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(
					MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90));
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_
					.func_229187_a_(90 + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			// A new model instance is created on every render call, and colour is passed as 1, 1,
			// 1 with 0.0625f.
			EntityModel model = new Modelcustom_model();
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 0.0625f);
			matrixStackIn.func_227865_b_();
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(ArrowCustomEntity entity) {
			return texture;
		}
	}

	/**
	 * Static model: one root part on a 16 by 16 texture, made of flat boxes, with no animation.
	 */
	public static class Modelcustom_model extends EntityModel<Entity> {
		private final ModelRenderer bb_main;
		public Modelcustom_model() {
			field_78090_t = 16;
			field_78089_u = 16;

			bb_main = new ModelRenderer(this);
			// Moves the root part's pivot 24 units down the y axis, relative to which every box
			// below is placed.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			// These eight boxes span x from -8 or -7 to -4 and use texture offset 0,1; each one
			// has a zero size on one axis, so they are flat planes set crosswise.
			bb_main.func_78784_a(0, 1).func_228303_a_(-8.0F, -2.0F, 0.0F, 4, 0, 1, 0.0F, false);
			bb_main.func_78784_a(0, 1).func_228303_a_(-8.0F, -2.0F, -1.0F, 4, 0, 1, 0.0F, false);
			bb_main.func_78784_a(0, 1).func_228303_a_(-8.0F, -2.0F, 0.0F, 4, 1, 0, 0.0F, false);
			bb_main.func_78784_a(0, 1).func_228303_a_(-8.0F, -3.0F, 0.0F, 4, 1, 0, 0.0F, false);
			bb_main.func_78784_a(0, 1).func_228303_a_(-7.0F, -2.0F, -2.0F, 3, 0, 1, 0.0F, false);
			bb_main.func_78784_a(0, 1).func_228303_a_(-7.0F, -2.0F, 1.0F, 3, 0, 1, 0.0F, false);
			bb_main.func_78784_a(0, 1).func_228303_a_(-7.0F, -4.0F, 0.0F, 3, 1, 0, 0.0F, false);
			bb_main.func_78784_a(0, 1).func_228303_a_(-7.0F, -1.0F, 0.0F, 3, 1, 0, 0.0F, false);
			// These four planes run 12 units from x -4 to 8 and use texture offset 0,0.
			bb_main.func_78784_a(0, 0).func_228303_a_(-4.0F, -3.0F, 0.0F, 12, 1, 0, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(-4.0F, -2.0F, 0.0F, 12, 1, 0, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(-4.0F, -2.0F, -1.0F, 12, 0, 1, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(-4.0F, -2.0F, 0.0F, 12, 0, 1, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the matrix, buffer, light and overlay reach the part; the colour and alpha
			// arguments are not used.
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets the three rotation fields of the given part directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * Throws along the shooter's look vector with velocity power*2 and zero spread, sets the
	 * damage and knockback it is given, spawns it, and plays the sound at the shooter. For
	 * example, power 2 gives a pitch of 1/(r*0.5+1)+1, which lies between about 1.67 and 2.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
				entity.func_70040_Z().field_72449_c, power * 2, 0);
		// func_174810_b and func_70243_d are set to true and false respectively before the
		// projectile is added to the world.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("item.trident.throw")), SoundCategory.PLAYERS, 1, 1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aimed variant that throws from one living entity toward a target with fixed stats of 8.3
	 * damage and knockback 3.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Aims 1.1 below the target's position plus func_70047_e, measured as an absolute height
		// here.
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// Adds 0.2 of the horizontal distance to the rise as an arc; with dx 3 and dz 4 that is 5
		// * 0.2 = 1.0. Speed is 4 with a spread of 12.
		entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 4f,
				12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(8.299999999999999);
		entityarrow.func_70240_a(3);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// The pitch here has no power term, so it stays between about 0.67 and 1.
		entity.field_70170_p.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("item.trident.throw")), SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
