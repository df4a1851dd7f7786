/*
 * Drives the guns through HostTest: a right click loads the clip from carried ammo, later clicks
 * fire once the reload and shot delay are over, and ticking the world lets shots fly into the
 * target five blocks ahead. Damage is checked by the target's health falling from 20, and it is
 * expected to be the gun's base value times a skill factor of 0.5 at skill 0 and 0.7 at guns 40;
 * strength multiplies that by a further 1.25. The launcher and spread checks call setUpHost again
 * for a fresh world on each run.
 */
package cyrodor.fallout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cyrodor.fallout.entity.projectile.EntityBullet;
import cyrodor.fallout.entity.projectile.EntityMissile;
import cyrodor.fallout.entity.projectile.EntityPellet;
import cyrodor.fallout.entity.projectile.EntitySmallGrenade;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.Explosion;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

class GunsTest extends HostTest {

	/** Right-clicks to load, then waits out the reload and the shot delay. */
	ItemStack ready(Item gun, Item ammo, int carried) {
		ItemStack stack = hold(gun);
		carry(ammo, carried);
		click(stack);
		// 200 ticks is far more than the 40 the pistol test shows a reload and shot delay need.
		tick(200);
		return stack;
	}

	@Test
	void pistolLoadsWaitsOutTheReloadAndFiresASkillScaledShot() {
		ItemStack stack = hold(Fallout.pistol10mm);
		ItemStack ammo = carry(Fallout.round10mm, 20);
		skill("guns", 40.0F);
		click(stack);
		// A single click loads 12 of the 20 rounds and takes them out of the carried stack.
		assertEquals(12, stack.func_77978_p().func_74762_e("clipCount"));
		assertEquals(8, ammo.field_77994_a);
		tick(20);
		click(stack);
		// 20 ticks after loading is still too soon, so this click fires nothing.
		assertTrue(spawned(EntityBullet.class).isEmpty());

		tick(20);
		click(stack);
		// After 40 ticks in all, the click fires one bullet, uses one round from the clip and adds
		// one point of wear.
		assertEquals(1, spawned(EntityBullet.class).size());
		assertEquals(11, stack.func_77978_p().func_74762_e("clipCount"));
		assertEquals(1, stack.func_77960_j());
		tick(5);
		// Base damage 6 at guns skill 40 is scaled by 0.7, giving 4.2.
		assertEquals(20.0F - 6.0F * 0.7F, target.func_110143_aJ(), 1e-4);
		// The bullet is gone within five ticks, removed once it hit the target.
		assertTrue(spawned(EntityBullet.class).isEmpty());
	}

	@Test
	void shotgunFiresAPelletPerProjectile() {
		ItemStack stack = ready(Fallout.shotgunCaravan, Fallout.shell20, 2);
		click(stack);
		// A single click with the caravan shotgun spawns seven pellets.
		assertEquals(7, spawned(EntityPellet.class).size());
	}

	@Test
	void laserDamageFollowsTheEnergySkill() {
		skill("energy", 100.0F);
		ItemStack stack = ready(Fallout.laserPistol, Fallout.energyCell, 24);
		click(stack);
		tick(5);
		// At energy skill 100, a laser pistol shot deals 3.
		assertEquals(20.0F - 3.0F, target.func_110143_aJ(), 1e-4);
	}

	@Test
	void plasmaTooltipShowsTheLoadedCount() {
		ItemStack stack = hold(Fallout.plasmaRifle);
		// Nothing is loaded before the first click, so the tooltip has no loaded-ammo line.
		assertFalse(tooltip(stack).toString().contains("Ammo Loaded"));
		carry(Fallout.cellMicrofusion, 30);
		click(stack);
		// Of the 30 cells carried, the first click loads 24, a full clip.
		assertTrue(tooltip(stack).toString().contains("Ammo Loaded: 24 / 24"));
	}

	@Test
	void launchersFireProjectilesThatExplodeWithTheLauncherSize() {
		Object[][] launchers = { { Fallout.missileLauncher, Fallout.missile, EntityMissile.class, 10.0F },
				{ Fallout.grenadeAPW, Fallout.grenade25, EntitySmallGrenade.class, 1.5F } };
		for (Object[] launcher : launchers) {
			// Each launcher gets a fresh world, so the explosion list holds that launcher's
			// explosion alone.
			setUpHost();
			ItemStack stack = ready((Item) launcher[0], (Item) launcher[1], 6);
			// Every sound played while loading must be named; a null in the list fails this check.
			assertFalse(world.playedSounds.contains(null), "a reload sound is named");
			click(stack);
			List<? extends Entity> shots = spawned(EntityMissile.class);
			assertEquals(1, shots.size());
			assertEquals(launcher[2], shots.get(0).getClass());
			tick(10);
			assertEquals(1, world.explosions.size());
			Explosion explosion = world.explosions.get(0);
			// The explosion takes its size from the launcher: 10 for the missile launcher and 1.5
			// for the grenade launcher.
			assertEquals((float) (Float) launcher[3], explosion.field_77280_f);
			// An explosion within half a block of the target's z shows the projectile flew to the
			// target before it burst.
			assertEquals(target.field_70161_v, explosion.field_77282_d, 0.5D);
		}
	}

	@Test
	void creativeFiresWithoutAmmoOrWear() {
		player.field_71075_bZ.field_75098_d = true;
		ItemStack stack = hold(Fallout.pistol10mm);
		tick(20);
		click(stack);
		assertEquals(1, spawned(EntityBullet.class).size());
		// In creative the gun fires with an empty clip, and neither the clip count nor the wear
		// changes.
		assertEquals(0, stack.func_77978_p().func_74762_e("clipCount"));
		assertEquals(0, stack.func_77960_j());
	}

	@Test
	void strengthPotionRaisesDamage() {
		player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 100, 0));
		ItemStack stack = ready(Fallout.pistol10mm, Fallout.round10mm, 12);
		click(stack);
		tick(5);
		// At skill 0 the factor is 0.5, and strength raises it by a further 1.25, so the shot
		// deals 3.75.
		assertEquals(20.0F - 6.0F * 0.5F * 1.25F, target.func_110143_aJ(), 1e-4);
	}

	@Test
	void sneakingNarrowsTheSpread() {
		double ratio = meanDeviation(true) / meanDeviation(false);
		// Sneaking is expected to cut the mean turn to between 0.7 and 0.9 of the standing value.
		assertTrue(ratio > 0.7 && ratio < 0.9, "sneaking spread ratio " + ratio);
	}

	/** Mean sideways and upward turn of 1000 creative shots from a wide-spread gun, facing +z. */
	private double meanDeviation(boolean sneaking) {
		setUpHost();
		// Creative mode lets 1000 shots fire with no ammo and no reloads.
		player.field_71075_bZ.field_75098_d = true;
		player.func_70095_a(sneaking);
		ItemStack stack = hold(Fallout.rifleAutomatic);
		for (int shot = 0; shot < 1000; shot++) {
			// Three calls to the item's func_77663_a run before each click; the world is never
			// ticked, so every bullet keeps the motion it started with.
			for (int update = 0; update < 3; update++)
				stack.func_77973_b().func_77663_a(stack, world, player, 0, true);
			click(stack);
		}
		double sum = 0;
		for (EntityBullet bullet : spawned(EntityBullet.class))
			sum += Math.abs(bullet.field_70159_w) + Math.abs(bullet.field_70181_x);
		return sum / spawned(EntityBullet.class).size();
	}

	@Test
	void tooltipShowsBaseStatsOnlyWithShiftHeld() {
		ItemStack stack = hold(Fallout.pistol10mm);
		List<String> plain = tooltip(stack);
		assertTrue(plain.contains("Press shift for more info."));
		assertFalse(plain.toString().contains("Base Stats:"));
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);
		try {
			List<String> shifted = tooltip(stack);
			assertFalse(shifted.contains("Press shift for more info."));
			// With shift held, the base stats appear and the hint line goes away.
			assertTrue(shifted.toString().contains("Reload Speed: 1.3"));
		} finally {
			Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
		}
	}
}
