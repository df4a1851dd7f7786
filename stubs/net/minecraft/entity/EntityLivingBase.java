// Stand-in for Minecraft 1.8's EntityLivingBase (host code): health, potion effects, swinging.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {

	private float health = 20.0F;
	public float field_70733_aJ;
	public boolean field_82175_bq;
	private final Map<Integer, PotionEffect> activePotions = new HashMap<Integer, PotionEffect>();

	public EntityLivingBase(World world) {
		super(world);
	}

	public float func_110143_aJ() {
		return health;
	}

	/**
	 * Each hit subtracts its full amount and returns true, with no armor or hurt cooldown, and
	 * health may fall below zero. Minecraft clamps health at zero.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		health -= amount;
		return true;
	}

	public void func_70690_d(PotionEffect effect) {
		activePotions.put(effect.func_76456_a(), effect);
	}

	public boolean func_82165_m(int potionId) {
		return activePotions.containsKey(potionId);
	}

	public float func_70678_g(float partialTicks) {
		return field_70733_aJ;
	}

	public ItemStack func_70694_bm() {
		return null;
	}

	/** Swinging: the held item may take the swing over (Forge's onEntitySwing). */
	public void func_71038_i() {
		ItemStack held = func_70694_bm();
		if (held != null && held.func_77973_b().onEntitySwing(this, held))
			return;
		field_82175_bq = true;
	}
}
