// The start: does the host's part, as Forge and Minecraft would (start the mod, a world with a
// player and a target, the keyboard), and prints what the mod's code makes of it.

import cyrodor.fallout.Fallout;
import cyrodor.fallout.player.FalloutPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.common.ChestGenHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.lwjgl.input.Keyboard;

public class FalloutExample {

	/**
	 * Start-up runs in the host's order, pre-init then init, before any world is built: the item
	 * fields used below are only filled during pre-init, and the chest and grass draws at the end
	 * depend on what init sets up.
	 */
	public static void main(String[] args) {
		Fallout mod = new Fallout();
		mod.preInit(new FMLPreInitializationEvent());
		mod.init(new FMLInitializationEvent());

		World world = new World();
		EntityPlayer player = new EntityPlayer(world);
		EntityIronGolem target = new EntityIronGolem(world);
		// The target goes five blocks along z, in the player's line of fire, so the shots below
		// can reach it.
		target.field_70161_v = 5.0D;
		world.func_72838_d(player);
		world.func_72838_d(target);

		ItemStack pistol = new ItemStack(Fallout.pistol10mm);
		player.field_71071_by.field_70462_a[0] = pistol;
		player.field_71071_by.field_70462_a[1] = new ItemStack(Fallout.round10mm, 20);
		// The first right click loads the clip from the rounds in slot 1 instead of firing: with
		// 20 carried, 12 go into the clip and 8 stay in the inventory.
		Fallout.pistol10mm.func_77659_a(pistol, world, player);
		System.out.println("Reloading: " + pistol.func_77978_p().func_74762_e("clipCount") + " rounds loaded, "
				+ player.field_71071_by.field_70462_a[1].field_77994_a + " left in the inventory");
		float health = target.func_110143_aJ();
		// Firing waits out the reload that the loading click started, so the health read just
		// before is the value from before the shot.
		fire(Fallout.pistol10mm, pistol, world, player);
		System.out.println("Target's health: " + health + " before the shot, " + target.func_110143_aJ() + " after");

		health = target.func_110143_aJ();
		// The cleaver's hit is called straight on the target with a fresh stack, so the wear left
		// on an earlier stack plays no part.
		Fallout.cleaver.func_77644_a(new ItemStack(Fallout.cleaver), target, player);
		System.out.println("Target's health: " + health + " before the cleaver's hit, " + target.func_110143_aJ() + " after");

		ItemStack launcher = new ItemStack(Fallout.missileLauncher);
		player.field_71071_by.field_70462_a[0] = launcher;
		// The missiles go to slot 2 because slot 1 still holds the leftover 10mm rounds.
		player.field_71071_by.field_70462_a[2] = new ItemStack(Fallout.missile, 2);
		fire(Fallout.missileLauncher, launcher, world, player);
		// Nothing exploded earlier in this world, so the last explosion recorded is the missile's.
		Explosion explosion = world.explosions.get(world.explosions.size() - 1);
		System.out.printf("Missile exploded with size %.1f at (%.2f, %.2f, %.2f)%n", explosion.field_77280_f,
				explosion.field_77284_b, explosion.field_77285_c, explosion.field_77282_d);

		((ItemFood) Fallout.brocFlower).func_77654_b(new ItemStack(Fallout.brocFlower), world, player);
		// FalloutPlayer offers no getter for radiation, so it is read back from what saveNBTData
		// writes.
		NBTTagCompound saved = new NBTTagCompound();
		FalloutPlayer.get(player).saveNBTData(saved);
		System.out.println("Radiation after a broc flower: " + saved.func_74775_l(FalloutPlayer.EXT_PROP_NAME).func_74762_e("radiation"));

		System.out.println("Tooltip: " + tooltip(Fallout.pistol10mm, pistol, player));
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);
		System.out.println("Tooltip with shift held: " + tooltip(Fallout.pistol10mm, pistol, player));
		// Shift is released again so the key state does not carry into later tooltip reads.
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);

		Random random = new Random();
		List<String> chest = new ArrayList<String>();
		for (int roll = 0; roll < 8; roll++) {
			ItemStack loot = ChestGenHooks.getInfo("dungeonChest").getOneItem(random);
			// getOneItem can return null, and such a draw is skipped, so the chest may hold fewer
			// than eight entries.
			if (loot != null)
				chest.add(loot.field_77994_a + " x " + loot.func_77973_b().func_77658_a());
		}
		System.out.println("A dungeon chest: " + chest);
		List<String> grass = new ArrayList<String>();
		for (int i = 0; i < 5; i++)
			grass.add(MinecraftForge.getGrassSeed(random).func_77973_b().func_77658_a());
		System.out.println("Grass drops: " + grass);
	}

	/** Holds the trigger, a right click a tick, until the gun fires; then lets its shot fly. */
	private static void fire(Item gun, ItemStack stack, World world, EntityPlayer player) {
		// The entity count from before the trigger is pulled lets the loop stop on the tick the
		// gun's shot appears; the 400-tick cap ends the wait if the gun never fires.
		int entities = world.field_72996_f.size();
		for (int tick = 0; tick < 400 && world.field_72996_f.size() == entities; tick++) {
			world.func_72939_s();
			gun.func_77659_a(stack, world, player);
		}
		// This loop ticks until the count falls back, meaning the shot has hit something and been
		// removed, with 40 ticks at most.
		for (int tick = 0; tick < 40 && world.field_72996_f.size() > entities; tick++)
			world.func_72939_s();
	}

	private static String tooltip(Item item, ItemStack stack, EntityPlayer player) {
		List<String> lines = new ArrayList<String>();
		item.func_77624_a(stack, player, lines, false);
		// The regex removes each section sign together with the character after it, which strips
		// the formatting codes from the tooltip text.
		return String.join(" | ", lines).replaceAll("\u00a7.", "");
	}
}
