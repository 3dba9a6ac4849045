// Stand-in for Minecraft/Forge: a tool (the blocks it breaks are left out).
package net.minecraft.item;

public class ToolItem extends TieredItem {
	public ToolItem(float attackDamage, float attackSpeed, IItemTier tier, Properties properties) {
		super(tier, attackDamage, attackSpeed, properties);
	}
}
