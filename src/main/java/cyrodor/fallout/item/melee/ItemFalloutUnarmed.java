/*
 * Unarmed weapons with the same damage, crit, cooldown, lunge, blocking and swing-slow flow as
 * ItemFalloutMelee, but scaled by the unarmed skill. soundType also selects special behaviour:
 * four types play a swing sound, displacerGlove always throws the target, and twoStep adds an
 * explosion and primed TNT on the server. Other hits may push or lift the target depending on
 * unarmed skill and random rolls. The cooldown again lives on the item object, so all stacks share
 * it.
 */
package cyrodor.fallout.item.melee;

import cyrodor.fallout.Fallout;
import cyrodor.fallout.item.ItemFallout;
import cyrodor.fallout.player.FalloutPlayer;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

public class ItemFalloutUnarmed extends ItemFallout {

	public float entityDamage;
	public int swingSlow;
	public int itemHealth;
	public boolean canKnockdown;
	public String flavorText;
	public int critChance;
	public float critDamage;
	public boolean isOnCooldown = false;
	public int cooldown = 0;
	public String soundType;

	public ItemFalloutUnarmed(String name, float damage, int swingSpeed, int durability, int actualchance, String sound) {

		super(name);
		this.func_77637_a(Fallout.tabMelee);
		entityDamage = damage;
		swingSlow = swingSpeed;
		itemHealth = durability;
		this.func_77656_e(durability);
		this.func_77625_d(1);
		critChance = actualchance;
		critDamage = entityDamage + (entityDamage / 2);
		soundType = sound;
	}

	public ItemFalloutUnarmed(String name, float damage, int swingSpeed, int durability, int actualchance, String sound, String flavor) {

		super(name);
		this.func_77637_a(Fallout.tabMelee);
		entityDamage = damage;
		swingSlow = swingSpeed;
		itemHealth = durability;
		this.func_77656_e(durability);
		this.func_77625_d(1);
		flavorText = flavor;
		critChance = actualchance;
		critDamage = entityDamage + (entityDamage / 2);
		soundType = sound;
	}

	@Override
	public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack) {
		// Only the powerFist, ballisticFist, displacerGlove and twoStep types play the shared
		// swing sound, and only while func_70678_g(0) returns 0; returning false leaves the normal
		// swing handling in place.
		if ((soundType.equals("powerFist") || soundType.equals("ballisticFist") || soundType.equals("displacerGlove") || soundType.equals("twoStep")) && entityLiving.func_70678_g(0) == 0)
			entityLiving.func_85030_a("fallout:powerFistSwing", 1, 1);

		return false;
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

				// Crits follow the same 1.5× rule as the melee class, scaled by unarmed skill:
				// skill 80 gives (50 + 40) / 100 = 0.9.
				actualDamage = entityDamage * ((50 + (props.getSkillValue("unarmed") * 0.5f)) / 100);
			} else
				actualDamage = critDamage * ((50 + (props.getSkillValue("unarmed") * 0.5f)) / 100);

			entity.func_70097_a(DamageSource.func_76356_a(entity, player), actualDamage);
			if (soundType.equals("displacerGlove")) {
				// displacerGlove always pushes the target two units along the attacker's facing.
				// Otherwise, above 50 unarmed skill a roll of 4 to 9 out of 0 to 9 (6 in 10)
				// pushes it one unit. Since skill above 75 also passes that test, the upward 0.3
				// lift happens only when the first roll fails and a second roll succeeds.
				entity.func_70024_g(-MathHelper.func_76126_a((p.field_70177_z * (float) Math.PI / 180.0F)) * 2, 0.1D, MathHelper.func_76134_b((p.field_70177_z * (float) Math.PI / 180.0F)) * 2);
			} else if (props.getSkillValue("unarmed") > 50 && (int) (Math.random() * 10) > 3)
				entity.func_70024_g(-MathHelper.func_76126_a((p.field_70177_z * (float) Math.PI / 180.0F)) * 1, 0.1D, MathHelper.func_76134_b((p.field_70177_z * (float) Math.PI / 180.0F)) * 1);
			else if (props.getSkillValue("unarmed") > 75 && (int) (Math.random() * 10) > 3)

				entity.func_70024_g(0, 0.3, 0);

			if (soundType.equals("twoStep")) {
				// In the server world only, each twoStep hit sets off a strength 3 explosion at
				// the target's position. It then sends the attacker a chat message and spawns
				// primed TNT there, with the target as its placer.
				if (!entity.field_70170_p.field_72995_K) {

					entity.field_70170_p.func_72876_a(player, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 3, false);
					if (entity.func_110143_aJ() < 1 && actualDamage == critDamage * ((50 + (props.getSkillValue("unarmed") * 0.5f)) / 100)) {

					}

					p.func_146105_b(new ChatComponentText("Critical strike, watch out!"));
					entity.field_70170_p.func_72838_d(new EntityTNTPrimed(entity.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity));

				}
			}

			// As in the melee class, the sound is fallout: plus soundType plus HitMetal against
			// iron golems and HitFlesh against anything else.
			if (entity instanceof EntityIronGolem) {
				entity.func_85030_a("fallout:" + soundType + "HitMetal", 1.0F, 1.0F);
			} else
				entity.func_85030_a("fallout:" + soundType + "HitFlesh", 1.0F, 1.0F);

			item.func_77972_a((int) 1, player);
		}
		return true;
	}

	@Override
	public void func_77663_a(ItemStack item, World world, Entity entity, int metadata, boolean isSelected) {
		// The cooldown clears on the 162nd update after the lunge, because the check runs before
		// the increment.
		if (isOnCooldown) {
			if (cooldown > 160) {
				isOnCooldown = false;
			}
			cooldown++;
		}

		if (swingSlow != 0) {
			if (entity instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) entity;

				// The effect lasts one tick and is renewed only while this exact stack is held, so
				// the slowdown stops when the weapon is switched away.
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
		actualDamage = entityDamage * ((50 + (props.getSkillValue("unarmed") * 0.5f)) / 100);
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
			list.add("Unarmed Skill: " + props.getSkillValue("unarmed"));
			if (flavorText != null) {
				list.add(EnumChatFormatting.RED + flavorText);
			}
		}
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {

		// This adds one unit of velocity along the player's horizontal facing plus 0.1 upward,
		// then starts the shared cooldown.
		if (!isOnCooldown && !player.func_70093_af()) {
			player.func_70024_g(-MathHelper.func_76126_a((player.field_70177_z * (float) Math.PI / 180.0F)) * 1, 0.1D, MathHelper.func_76134_b((player.field_70177_z * (float) Math.PI / 180.0F)) * 1);

			player.func_71038_i();
			isOnCooldown = true;
			cooldown = 0;

		}
		// Sneaking skips the lunge and holds the item in use for up to 72000 ticks with the BLOCK
		// action.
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
