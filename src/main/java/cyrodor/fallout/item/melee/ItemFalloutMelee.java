/*
 * A player's hit deals entityDamage, or critDamage on a critical roll, scaled by the player's
 * melee skill; it may knock the target down, plays a metal or flesh sound and costs one
 * durability. Right-click lunges the player forward and starts a cooldown that the per-update hook
 * counts off, while a sneaking right-click starts a blocking use instead. While the item is held,
 * a nonzero swingSlow applies a one-tick effect each update.
 */
package cyrodor.fallout.item.melee;

import cyrodor.fallout.Fallout;
import cyrodor.fallout.item.ItemFallout;
import cyrodor.fallout.player.FalloutPlayer;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

public class ItemFalloutMelee extends ItemFallout {

	public float entityDamage;
	public int swingSlow;
	public int itemHealth;
	public boolean canKnockdown;
	public String flavorText;
	public int critChance;
	public float critDamage;
	/**
	 * isOnCooldown and cooldown live on the item object, not in the stack's tag, so all stacks of
	 * this item share one cooldown.
	 */
	public boolean isOnCooldown = false;
	public int cooldown = 0;
	public String soundType;

	public ItemFalloutMelee(float damage, int swingSpeed, int durability, boolean knockdown, int actualchance, String sound) {

		this.func_77637_a(Fallout.tabMelee);
		entityDamage = damage;
		swingSlow = swingSpeed;
		itemHealth = durability;
		this.func_77656_e(durability);
		this.func_77625_d(1);
		canKnockdown = knockdown;
		critChance = actualchance;
		// Crit damage is one and a half times the base, e.g. 6 gives 9.
		critDamage = entityDamage + (entityDamage / 2);
		soundType = sound;
	}

	public ItemFalloutMelee(float damage, int swingSpeed, int durability, boolean knockdown, int actualchance, String sound, String flavor) {

		this.func_77637_a(Fallout.tabMelee);
		entityDamage = damage;
		swingSlow = swingSpeed;
		itemHealth = durability;
		this.func_77656_e(durability);
		this.func_77625_d(1);
		canKnockdown = knockdown;
		flavorText = flavor;
		critChance = actualchance;
		critDamage = entityDamage + (entityDamage / 2);
		soundType = sound;
	}

	@Override
	public boolean func_77644_a(ItemStack item, EntityLivingBase entity, EntityLivingBase player) {
		if (player instanceof EntityPlayer) {
			EntityPlayer p = (EntityPlayer) player;
			float actualDamage;
			FalloutPlayer props = FalloutPlayer.get(p);
			// A roll of 0 to 99 at or above critChance is a normal hit, so critChance is the crit
			// percentage.
			if ((int) (Math.random() * 100) >= critChance) {

				actualDamage = entityDamage * ((50 + (props.getSkillValue("melee") * 0.5f)) / 100);
			} else
				actualDamage = critDamage * ((50 + (props.getSkillValue("melee") * 0.5f)) / 100);

			entity.func_70097_a(DamageSource.func_76356_a(entity, player), actualDamage);

			// (int)(random × 20) equals 1 in one case of 20, so knockdown weapons lift the target
			// by 0.3 and apply Potion.field_76421_d for 100 ticks at amplifier 40 on about 5
			// percent of hits.
			if (canKnockdown && ((int) (Math.random() * 20)) == 1) {
				entity.func_70024_g(0, 0.3, 0);
				entity.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 40));
			}

			if (entity instanceof EntityIronGolem) {
				// The sound name is built from soundType, e.g. knife gives fallout:knifeHitMetal
				// against iron golems and fallout:knifeHitFlesh otherwise.
				entity.func_85030_a("fallout:" + soundType + "HitMetal", 1.0F, 1.0F);
			} else
				entity.func_85030_a("fallout:" + soundType + "HitFlesh", 1.0F, 1.0F);

			item.func_77972_a((int) 1, player);
		}
		return true;
	}

	@Override
	public void func_77663_a(ItemStack item, World world, Entity entity, int metadata, boolean isSelected) {
		if (isOnCooldown) {
			// The check comes before the increment, so starting from 0 the cooldown clears on the
			// 162nd update after the lunge.
			if (cooldown > 160) {
				isOnCooldown = false;
			}
			cooldown++;
		}

		if (swingSlow != 0) {
			if (entity instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) entity;

				// The one-tick Potion.field_76419_f effect at amplifier swingSlow is re-applied
				// each update only while this exact stack is held, so it ends once the weapon is
				// put away.
				if (player.func_70694_bm() == item) {
					player.func_70690_d(new PotionEffect(Potion.field_76419_f.field_76415_H, 1, swingSlow));

				}
			}
		}

	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced) {

		float actualDamage;
		FalloutPlayer props = FalloutPlayer.get(player);
		actualDamage = entityDamage * ((50 + (props.getSkillValue("melee") * 0.5f)) / 100);
		list.add("");
		list.add(EnumChatFormatting.BLUE + "+" + (int) actualDamage + " Attack Damage");
		list.add("");

		if (!Keyboard.isKeyDown(42)) {
			list.add("Press shift for more info.");
		}

		if (Keyboard.isKeyDown(42)) {
			list.add("Base Stats:");
			list.add("+" + (int) entityDamage + " Attack Damage");
			list.add("+" + (int) critDamage + " Critical Damage");
			// Remaining durability is itemHealth minus the damage this stack has already taken.
			list.add("Durability: " + (itemHealth - getDamage(item)) + " / " + itemHealth);
			list.add("Melee Skill: " + props.getSkillValue("melee"));
			if (flavorText != null) {
				list.add("");
				list.add(EnumChatFormatting.RED + flavorText);
			}
		}
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {

		if (!isOnCooldown && !player.func_70093_af()) {
			// -sin(yaw) and cos(yaw) give the player's horizontal facing, so this adds one unit of
			// velocity forward plus 0.1 upward.
			player.func_70024_g(-MathHelper.func_76126_a((player.field_70177_z * (float) Math.PI / 180.0F)) * 1, 0.1D, MathHelper.func_76134_b((player.field_70177_z * (float) Math.PI / 180.0F)) * 1);

			player.func_71038_i();
			isOnCooldown = true;
			cooldown = 0;

		}
		// Sneaking skips the lunge and holds the item in use for up to 72000 ticks with the BLOCK
		// action returned below.
		if (player.func_70093_af()) {
			player.func_71008_a(item, func_77626_a(item));
		}

		return item;

	}

	@Override
	public EnumAction func_77661_b(ItemStack itemStack) {
		return EnumAction.BLOCK;
	}

	@Override
	public int func_77626_a(ItemStack itemStack) {
		return 72000;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_77662_d() {
		return true;
	}

	public int getSwingSlow() {
		return swingSlow;
	}
}
