// Stand-in for Minecraft/Forge: an arrow with its shooter, motion, damage, knockback, critical flag and pickup status; a tick moves it under gravity onto flat ground at y = 0, or into a living entity it reaches.
package net.minecraft.entity.projectile;

import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	public int field_70256_ap;
	private Entity shooter;
	private double damage = 2;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		this.shooter = shooter;
		if (shooter instanceof PlayerEntity)
			field_70251_a = PickupStatus.ALLOWED;
	}

	public Entity func_212360_k() {
		return shooter;
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		func_213317_d(new Vec3d(x, y, z).func_72432_b().func_72441_c(field_70146_Z.nextGaussian() * 0.0075 * inaccuracy,
				field_70146_Z.nextGaussian() * 0.0075 * inaccuracy, field_70146_Z.nextGaussian() * 0.0075 * inaccuracy).func_186678_a(velocity));
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double func_70242_d() {
		return damage;
	}

	public void func_70240_a(int knockback) {
		field_70256_ap = knockback;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public boolean func_70241_g() {
		return critical;
	}

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity living) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i)
			return;
		Vec3d motion = func_213322_ci();
		double x0 = func_226277_ct_(), y0 = func_226278_cu_(), z0 = func_226281_cx_();
		int steps = (int) Math.ceil(motion.func_72433_c() / 0.1) + 1;
		for (int i = 1; i <= steps; i++) {
			double x = x0 + motion.field_72450_a * i / steps, y = y0 + motion.field_72448_b * i / steps, z = z0 + motion.field_72449_c * i / steps;
			if (y <= 0) {
				func_70107_b(x, 0, z);
				func_213317_d(new Vec3d(0, 0, 0));
				field_70254_i = true;
				return;
			}
			for (Entity entity : new ArrayList<>(field_70170_p.loadedEntityList)) {
				// The hit test is a fixed box 0.6 wide and 1.8 tall above the entity's feet,
				// unlike Minecraft, which uses the entity's own bounding box.
				if (entity instanceof LivingEntity && entity != shooter && !entity.field_70128_L && Math.abs(entity.func_226277_ct_() - x) <= 0.3
						&& Math.abs(entity.func_226281_cx_() - z) <= 0.3 && y >= entity.func_226278_cu_() && y <= entity.func_226278_cu_() + 1.8) {
					LivingEntity living = (LivingEntity) entity;
					func_70107_b(x, y, z);
					// The hit deals no damage or knockback, unlike Minecraft, where damage grows
					// with the arrow's speed; only the stuck-arrow count rises.
					living.func_85034_r(living.func_85035_bI() + 1);
					func_184548_a(living);
					func_70106_y();
					return;
				}
			}
		}
		func_70107_b(x0 + motion.field_72450_a, y0 + motion.field_72448_b, z0 + motion.field_72449_c);
		func_213317_d(motion.func_186678_a(0.99).func_72441_c(0, -0.05, 0));
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
