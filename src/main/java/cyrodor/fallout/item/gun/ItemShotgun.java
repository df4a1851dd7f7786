/*
 * Implements a multi-pellet gun whose ammo, reload and fire-rate state lives in the stack's NBT
 * tag under clipCount, currentShotTime, currentReloadTime and isReloading. A right-click on the
 * server first reloads an empty clip from the player's inventory, then fires projectiles pellets
 * if the shot timer has run out and no reload is under way. The per-update hook advances both
 * timers and clears the reload flag once the reload time is reached, so firing depends on the item
 * being updated between clicks. The tooltip reads the same tag and scales damage by the holder's
 * guns skill.
 */
package cyrodor.fallout.item.gun;

import cyrodor.fallout.Fallout;
import cyrodor.fallout.entity.projectile.EntityPellet;
import cyrodor.fallout.item.ItemFallout;
import cyrodor.fallout.player.FalloutPlayer;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

public class ItemShotgun extends ItemFallout {

	protected Item ammoType;
	public double reloadTime;
	public double shotTime;
	public int clipSize;
	public float damage;
	public float baseDamage;
	public String fireSound;
	public String reloadSound;
	public int durability;

	public int projectiles;
	public float spread;

	public int clipCount = 0;
	public int currentShotTime = 0;
	public int currentReloadTime = 0;

	public ItemShotgun(Item ammo, String name, double reload, double shot, int clip, float dmg, String fire, String reloadSnd,
			int health, int shots, float scatter) {
		super(name);
		this.field_77777_bU = 1;
		this.func_77637_a(Fallout.tabShotguns);
		ammoType = ammo;
		// Stored as reload × 25 update counts, so a reload of 2.0 waits 50 updates; the tooltip
		// divides by 25 again to show the value that was given.
		reloadTime = reload * 25;
		shotTime = shot;
		clipSize = clip;
		damage = dmg;
		baseDamage = damage;
		fireSound = "fallout:"+fire;
		reloadSound = "fallout:"+reloadSnd;
		this.func_77656_e(health);
		durability = health;
		projectiles = shots;
		spread = scatter;
	}
	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
		// Tag changes and entity spawning happen only in the server world; on the client the stack
		// is returned untouched.
		if (world.field_72995_K == false) {
			// A fresh stack gets its tag here so the reads below find each key, starting with an
			// empty clip.
			if (item.func_77978_p() == null) {
				item.func_77982_d(new NBTTagCompound());
				item.func_77978_p().func_74768_a("clipCount", 0);
				item.func_77978_p().func_74768_a("currentReloadTime", 0);
				item.func_77978_p().func_74768_a("currentShotTime", 0);
				item.func_77978_p().func_74757_a("isReloading", false);
				System.out.println("rightClick tag created");
			}
			NBTTagCompound tag = item.func_77978_p();

			//Reload
			if (player.field_71075_bZ.field_75098_d == false && tag.func_74762_e("clipCount") == 0 && player.field_71071_by.func_146028_b(ammoType)) {
				// Setting isReloading here also blocks the firing branch below on this same click,
				// so an empty clip never reloads and fires at once.
				tag.func_74757_a("isReloading", true);
				world.func_72956_a(player, reloadSound, 1.0F, 1.0F);
				// Each pass moves one ammo item from the inventory into the clip while any
				// remains, so at most clipSize rounds load; the inventory is marked changed and
				// the container synced so the client sees the ammo leave.
				for (int i = 0; i < clipSize; i++) {

					if (player.field_71071_by.func_146028_b(ammoType) && tag.func_74762_e("clipcount") < clipSize) {
						player.field_71071_by.func_146026_a(ammoType);
						player.field_71071_by.func_70296_d();
						player.field_71069_bz.func_75142_b();
						tag.func_74768_a("clipCount", tag.func_74762_e("clipCount") + 1);
					}
				}
			}

			//Shoot

			FalloutPlayer props = FalloutPlayer.get(player);
			// Damage scales with guns skill as (50 + skill × 0.5) / 100, so skill 50 gives 0.75
			// and a base of 10 deals 7.5 per pellet.
			float actualDamage = damage * ((50 + (props.getSkillValue("guns") * 0.5f)) / 100);

			if (player.func_82165_m(Potion.field_76420_g.field_76415_H)) {
				actualDamage *= 1.25;
			}
			float newSpread = spread;
			// Sneaking narrows spread to 80 percent, e.g. 10 becomes 8.
			if (player.func_70093_af()) {
				newSpread *= 0.8;
			}

			// Creative players fire without ammo, reload state or durability cost; only the shot
			// timer gates them.
			if (player.field_71075_bZ.field_75098_d == true) {

				if (tag.func_74762_e("currentShotTime") >= shotTime * 20) {

					for (int i = 0; i < projectiles; i++) {
						world.func_72838_d(new EntityPellet(world, player, actualDamage, newSpread));

					}
					world.func_72956_a(player, fireSound, 1.0F, 1.0F);
					tag.func_74768_a("currentShotTime", 0);

				}
			}

			else if (tag.func_74762_e("clipCount") > 0 && tag.func_74762_e("currentShotTime") >= shotTime * 20 && !tag.func_74767_n("isReloading")) {

				// One shot costs one round and one durability point no matter how many pellets it
				// spawns.
				for (int i = 0; i < projectiles; i++) {
					world.func_72838_d(new EntityPellet(world, player, actualDamage, newSpread));
				}
				world.func_72956_a(player, fireSound, 1.0F, 1.0F);
				tag.func_74768_a("currentShotTime", 0);
				tag.func_74768_a("clipCount", tag.func_74762_e("clipCount") - 1);
				item.func_77972_a(1, player);

			}
		}
		return item;
	}

	@Override
	public void func_77663_a(ItemStack item, World world, Entity entity, int slot, boolean isSelected) {

		if (world.field_72995_K == false) {

			if (item.func_77978_p() == null) {
				item.func_77982_d(new NBTTagCompound());
				item.func_77978_p().func_74768_a("clipCount", 0);
				item.func_77978_p().func_74768_a("currentReloadTime", 0);
				item.func_77978_p().func_74768_a("currentShotTime", 0);
				System.out.println("onUpdate tag created");
			}
			NBTTagCompound tag = item.func_77978_p();

			// The shot timer stops one past shotTime × 20, so it stays bounded yet at or above the
			// firing threshold; shotTime 0.5 gives a threshold of 10 updates.
			if (tag.func_74762_e("currentShotTime") <= shotTime * 20) {
				tag.func_74768_a("currentShotTime", tag.func_74762_e("currentShotTime") + 1);
			}

			// A missing isReloading key reads as false, so a tag created here without it means no
			// reload is running.
			if (tag.func_74767_n("isReloading") == true && tag.func_74762_e("currentReloadTime") <= reloadTime) {
				tag.func_74768_a("currentReloadTime", tag.func_74762_e("currentReloadTime") + 1);
			}

			// Once the counter reaches reloadTime the flag drops, and the next check resets the
			// counter to 0 in the same update, ready for the next reload.
			if (tag.func_74762_e("currentReloadTime") >= reloadTime) {
				tag.func_74757_a("isReloading", false);
			}

			if (tag.func_74767_n("isReloading") == false) {
				tag.func_74768_a("currentReloadTime", 0);
			}
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced) {
		list.add("");

		// The tag may be null on a stack never clicked or updated; it is only read inside the null
		// check below.
		NBTTagCompound tag = item.func_77978_p();
		FalloutPlayer props = FalloutPlayer.get(player);
		float displayDamage = damage * ((50 + (props.getSkillValue("guns") * 0.5f)) / 100);
		list.add(EnumChatFormatting.BLUE + "+" + displayDamage + " Pellet Damage");

		if (item.func_77978_p() != null) {
			list.add(EnumChatFormatting.BLUE + "Ammo Loaded: " + tag.func_74762_e("clipCount") + " / " + clipSize);
		}

		list.add("");

		// 42 is the LWJGL key code for left shift, so the full stats appear only while it is held.
		if (!Keyboard.isKeyDown(42)) {
			list.add("Press shift for more info.");
		}

		if (Keyboard.isKeyDown(42)) {
			list.add(EnumChatFormatting.RED + "Base Stats:");
			list.add(EnumChatFormatting.RED + "+" + displayDamage + " Pellet Damage");

			list.add(EnumChatFormatting.RED + "Ammo Type: " + ammoType.func_77653_i(new ItemStack(ammoType)));
			list.add(EnumChatFormatting.RED + "Fire Rate: " + shotTime);
			list.add(EnumChatFormatting.RED + "Reload Speed: " + reloadTime / 25);
			list.add(EnumChatFormatting.RED + "Projectiles: " + projectiles);
			list.add(EnumChatFormatting.RED + "Spread: " + spread);

		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_77662_d() {
		return true;
	}
}
