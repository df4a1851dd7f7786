/*
 * Builds the mod's guns and energy weapons and stores each one in a static field of Fallout, one
 * constructor call per weapon, all inside init. Ordinary guns use ItemGun and shotguns use
 * ItemShotgun, while the other item.gun classes cover lasers, a plasma rifle, recharger weapons, a
 * sonic emitter and launchers. Each class takes its settings as positional arguments whose meaning
 * is defined inside that class. The calls read ammunition items and a creative tab from Fallout,
 * so those fields must be filled before init runs.
 */
package cyrodor.fallout.init;

import cyrodor.fallout.Fallout;
import cyrodor.fallout.item.gun.ItemGrenadeLauncher;
import cyrodor.fallout.item.gun.ItemGun;
import cyrodor.fallout.item.gun.ItemLaser;
import cyrodor.fallout.item.gun.ItemMissileLauncher;
import cyrodor.fallout.item.gun.ItemPlasma;
import cyrodor.fallout.item.gun.ItemRechargerWeapon;
import cyrodor.fallout.item.gun.ItemShotgun;
import cyrodor.fallout.item.gun.ItemSonicEmitter;

public class Guns 
{
	/**
	 * Each statement assigns a newly built object to its Fallout field, so calling init twice
	 * replaces every weapon object. Any ammunition or tab field that is still null at call time is
	 * passed on as null.
	 */
	public static void init()
	{	
		// Each ItemGun call passes the ammo item, the name string, two doubles, an int, a float,
		// two strings (such as "357fire" and "357reload"), an int and a final float. No constants
		// are shared between lines, so each weapon is tuned on its own line. For example, lucky
		// and pistolPolice both take round357, 1.1D, 6, 10F and 1120, but differ in the first
		// double (4.2 vs 3.0), in both strings, and in the last float (0.30 vs 0.5).
		Fallout.lucky = new ItemGun(Fallout.round357, "lucky", 4.2D, 1.1D, 6, 10F, "357fire", "357reload", 1120, 0.30F);
		Fallout.pistol44 = new ItemGun(Fallout.round44, "pistol44", 3.0D, 1.2D, 6, 10F, "44fire", "44reload", 1245, 0.7F);
		// mysteriousMagnum copies pistol44's ammo, doubles, first int and both strings, and
		// changes only the float (10F to 12F), the later int (1245 to 745) and the last float
		// (0.7F to 0.5F). Several named entries below sit next to the entry whose ammo and strings
		// they share.
		Fallout.mysteriousMagnum = new ItemGun(Fallout.round44, "mysteriousMagnum", 3.0D, 1.2D, 6, 12F, "44fire", "44reload", 745, 0.5F);
		Fallout.pistol45 = new ItemGun(Fallout.round45, "pistol45", 1.7D, 1.1D, 7, 12F, "45fire", "45reload", 745, 0.8F);
		Fallout.lightDarkness = new ItemGun(Fallout.round45, "lightDarkness", 1.7D, 1.0D, 7, 16F, "45fire", "45reload", 1245, 0.55F);
		Fallout.pistol556 = new ItemGun(Fallout.round556, "pistol556", 2.5D, 1.2D, 5, 12F, "556fire", "556reload", 870, 0.6F);
		Fallout.thatGun = new ItemGun(Fallout.round556, "thatGun", 2.5D, 1.0D, 5, 14F, "556fire", "556reload", 1120, 0.5F);
		Fallout.pistol9mm = new ItemGun(Fallout.round9mm, "pistol9mm", 1.7D, 0.8D, 13, 4F, "9mmfire", "9mmreload", 745, 0.7F);
		Fallout.maria = new ItemGun(Fallout.round9mm, "maria", 1.7D, 0.8D, 13, 6F, "9mmfire", "9mmreload", 995, 0.2F);
		Fallout.pistol10mm = new ItemGun(Fallout.round10mm, "pistol10mm", 1.3D, 0.8D, 12, 6F, "10mmfire", "10mmreload", 395, 0.8F);
		Fallout.pistolWeathered = new ItemGun(Fallout.round10mm, "pistolWeathered", 1.3D, 0.8D, 12, 8F, "10mmfire", "10mmreload", 545, 0.8F);
		Fallout.pistol127mm = new ItemGun(Fallout.round127, "pistol127mm", 1.7D, 1.4D, 7, 14F, "huntingRevolverFire", "revolverReload", 395, 1.1F);
		Fallout.lilDevil = new ItemGun(Fallout.round127, "lilDevil", 1.7D, 1.4D, 7, 16F, "huntingRevolverFire", "revolverReload", 595, 0.35F);
		Fallout.huntingRevolver = new ItemGun(Fallout.roundGovt, "huntingRevolver", 3.0D, 1.6D, 5, 14F, "huntingRevolverFire", "revolverReload", 545, 0.35F);
		Fallout.rangerSequoia = new ItemGun(Fallout.roundGovt, "rangerSequoia", 3.0D, 1.6D, 5, 16F, "huntingRevolverFire", "revolverReload", 395, 0.1F);
		Fallout.pistolPolice = new ItemGun(Fallout.round357, "pistolPolice", 3.0D, 1.1D, 6, 10F, "policeFire", "revolverReload", 1120, 0.5F);
		Fallout.pistol22 = new ItemGun(Fallout.round22, "pistol22", 1.7D, 1.0D, 16, 2F, "22fire", "9mmreload", 495, 0.5F);
		Fallout.rifleAssaultCarbine = new ItemGun(Fallout.round5mm, "rifleAssaultCarbine", 2.0D, 0.1D, 24, 6F, "assaultCarbineFire", "assaultCarbineReload", 3745, 1.2F);
		Fallout.rifleAutomatic = new ItemGun(Fallout.round357, "rifleAutomatic", 3.0D, 0.1D, 20, 10F, "automaticFire", "automaticReload", 995, 2.5F);
		Fallout.rifleBattle = new ItemGun(Fallout.round357, "rifleBattle", 1.9D, 1.4D, 8, 12F, "battleFire", "battleReload", 1495, 0.55F);
		Fallout.thisMachine = new ItemGun(Fallout.round357, "thisMachine", 1.9D, 1.4D, 8, 16F, "battleFire", "battleReload", 2995, 0.5F);
		Fallout.rifleBB = new ItemGun(Fallout.bb, "rifleBB", 3.3D, 1.2D, 100, 2F, "bbFire", "bbReload", 245, 0.5F);
		Fallout.rifleAbilene = new ItemGun(Fallout.bb, "rifleAbilene", 3.3D, 1.2D, 100, 4F, "bbFire", "bbReload", 495, 0.5F);
		Fallout.rifleBrush = new ItemGun(Fallout.roundGovt, "rifleBrush", 3.0D, 1.2D, 6, 14F, "brushFire", "cowboyReload", 745, 0.6F);
		Fallout.medicineStick = new ItemGun(Fallout.roundGovt, "medicineStick", 4.0D, 1.2D, 8, 16F, "brushFire", "cowboyReload", 995, 0.6F);
		Fallout.cowboyRepeater = new ItemGun(Fallout.round357, "cowboyRepeater", 3.5D, 1.0D, 7, 8F, "cowboyFire", "cowboyReload", 595, 0.6F);
		Fallout.rifleCarabine = new ItemGun(Fallout.round357, "rifleCarabine", 3.3D, 1.0D, 11, 10F, "cowboyFire", "cowboyReload", 745, 0.5F);
		Fallout.rifleHunting = new ItemGun(Fallout.round308, "rifleHunting", 2.0D, 1.7D, 5, 10F, "huntingFire", "huntingReload", 1495, 0.1F);
		Fallout.paciencia = new ItemGun(Fallout.round308, "paciencia", 2.0D, 1.6D, 3, 12F, "huntingFire", "huntingReload", 1745, 0.1F);
		Fallout.rifleLmg = new ItemGun(Fallout.round556, "rifleLmg", 2.2D, 0.1D, 90, 6F, "lmgFire", "lmgReload", 3995, 1.5F);
		Fallout.bozar = new ItemGun(Fallout.round556, "bozar", 2.2D, 0.1D, 30, 8F, "lmgFire", "lmgReload", 3995, 0.75F);
		Fallout.rifleMarksman = new ItemGun(Fallout.round556, "rifleMarksman", 2.0D, 0.5D, 20, 8F, "marksmanFire", "marksmanReload", 1995, 0.4F);
		Fallout.allAmerican = new ItemGun(Fallout.round556, "allAmerican", 2.0D, 0.4D, 24, 10F, "marksmanFire", "marksmanReload", 1995, 0.035F);
		Fallout.rifleService = new ItemGun(Fallout.round556, "rifleService", 2.0D, 1.0D, 20, 6F, "cowboyFire", "serviceReload", 1995, 0.55F);
		Fallout.rifleSurvival = new ItemGun(Fallout.round357, "rifleSurvival", 2.0D, 1.0D, 10, 16F, "cowboyFire", "serviceReload", 2495, 0.08F);
		Fallout.rifleSniper = new ItemGun(Fallout.round308, "rifleSniper", 3.0D, 2.3D, 5, 20F, "sniperFire", "sniperReload", 395, 0.02F);
		Fallout.rifleCos = new ItemGun(Fallout.round308, "rifleCos", 3.0D, 2.2D, 5, 28F, "cosFire", "sniperReload", 420, 0.02F);
		Fallout.rifleGobi = new ItemGun(Fallout.round308, "rifleGobi", 3.0D, 2.3D, 6, 30F, "sniperFire", "sniperReload", 795, 0.018F);
		Fallout.rifleTrail = new ItemGun(Fallout.round44, "rifleTrail", 4.0D, 1.6D, 8, 12F, "trailFire", "cowboyReload", 2495, 0.6F);
		Fallout.rifleVarmint = new ItemGun(Fallout.round556, "rifleVarmint", 2.2D, 1.0D, 5, 4F, "varmintFire", "sniperReload", 595, 0.024F);
		Fallout.ratslayer = new ItemGun(Fallout.round556, "ratslayer", 2.2D, 1.0D, 8, 8F, "ratslayerFire", "sniperReload", 995, 0.0225F);
		// rifleMateriel passes the largest float in the fourth numeric slot (40F) and the smallest
		// last float (0.015F) of any line in this method.
		Fallout.rifleMateriel = new ItemGun(Fallout.round50mg, "rifleMateriel", 2.5D, 2.9D, 8, 40F, "materielFire", "materielReload", 470, 0.015F);
		// ItemShotgun takes one more int than ItemGun, just before the last float. That int is 7
		// for three of these shotguns and 14 for bigBoomer.
		Fallout.shotgunCaravan = new ItemShotgun(Fallout.shell20, "shotgunCaravan", 1.5D, 0.7D, 2, 8F, "caravanFire", "caravanReload", 695, 7, 2.5F);
		Fallout.shotgunHunting = new ItemShotgun(Fallout.shell12, "shotgunHunting", 4.5D, 0.9D, 5, 24F, "huntingShotgunFire", "huntingShotgunReload", 995, 7, 1.6F);
		Fallout.bigBoomer = new ItemShotgun(Fallout.shell12, "bigBoomer", 3.1D, 0.7D, 2, 32F, "sawedFire", "caravanReload", 395, 14, 5F);
		Fallout.dinnerBell = new ItemShotgun(Fallout.shell12, "dinnerBell", 4.5D, 0.9D, 5, 20F, "huntingShotgunFire", "huntingShotgunReload", 745, 7, 2.0F);
		
		// From here through smg22mm, each line also calls func_77637_a with Fallout.tabShotguns
		// and stores what that call returns. That tab field must therefore be set before init, and
		// no other line here makes this call. All eight lines share 2.2D, 0.1D, 30 and the
		// "45reload" string.
		Fallout.smg45 = new ItemGun(Fallout.round45, "smg45", 2.2D, 0.1D, 30, 10F, "smg45Fire", "45reload", 2995, 2.3F).func_77637_a(Fallout.tabShotguns);
		Fallout.smg9mm = new ItemGun(Fallout.round9mm, "smg9mm", 2.2D, 0.1D, 30, 4F, "9mmfire", "45reload", 2495, 1.5F).func_77637_a(Fallout.tabShotguns);
		Fallout.smgVance = new ItemGun(Fallout.round9mm, "smgVance", 2.2D, 0.1D, 30, 6F, "9mmfire", "45reload", 2495, 1.5F).func_77637_a(Fallout.tabShotguns);
		Fallout.smg10mm = new ItemGun(Fallout.round10mm, "smg10mm", 2.2D, 0.1D, 30, 6F, "10mmfire", "45reload", 4995, 2.2F).func_77637_a(Fallout.tabShotguns);
		Fallout.sleepytyme = new ItemGun(Fallout.round10mm, "sleepytyme", 2.2D, 0.1D, 30, 8F, "sleepytymeFire", "45reload", 2495, 1.7F).func_77637_a(Fallout.tabShotguns);
		Fallout.smg127mm = new ItemGun(Fallout.round127, "smg127mm", 2.2D, 0.1D, 30, 12F, "huntingRevolverFire", "45reload", 3745, 2.0F).func_77637_a(Fallout.tabShotguns);
		Fallout.nailgun = new ItemGun(Fallout.nail, "nailgun", 2.2D, 0.1D, 30, 5F, "nailgunFire", "45reload", 2745, 1.4F).func_77637_a(Fallout.tabShotguns);
		Fallout.smg22mm = new ItemGun(Fallout.round22, "smg22mm", 2.2D, 0.1D, 30, 2F, "22fire", "45reload", 2745, 2.0F).func_77637_a(Fallout.tabShotguns);
		// The ItemLaser lines keep 2.3D, 24, 620 and 0.025F fixed and vary only the ammo item, the
		// second double and the float. flareGun uses this class with Fallout.flamerFuel as its
		// ammo item.
		Fallout.alienBlaster = new ItemLaser(Fallout.alienPowerCell, "alienBlaster", 2.3D, 1.0D, 24, 8F, "alienFire", "alienReload", 620, 0.025F);
		Fallout.flareGun = new ItemLaser(Fallout.flamerFuel, "flareGun", 2.3D, 4.0D, 24, 8F, "flareFire", "alienReload", 620, 0.025F);
		Fallout.laserPistol = new ItemLaser(Fallout.energyCell, "laserPistol", 2.3D, 0.8D, 24, 3F, "laserPistolFire", "laserPistolReload", 620, 0.025F);
		Fallout.complianceRegulator = new ItemLaser(Fallout.energyCell, "complianceRegulator", 2.3D, 0.8D, 24, 2.5F, "laserPistolFire", "laserPistolReload", 620, 0.025F);
		Fallout.pewPew = new ItemLaser(Fallout.energyCell, "pewPew", 2.3D, 0.8D, 24, 5F, "laserPistolFire", "laserPistolReload", 620, 0.025F);
		Fallout.plasmaDefender = new ItemLaser(Fallout.energyCell, "plasmaDefender", 2.3D, 1.0D, 24, 4F, "plasmaDefenderFire", "plasmaDefenderReload", 620, 0.025F);
		Fallout.plasmaPistol = new ItemLaser(Fallout.energyCell, "plasmaPistol", 2.3D, 1.2D, 24, 3F, "plasmaPistolFire", "plasmaPistolReload", 620, 0.025F);
		Fallout.pulseGun = new ItemLaser(Fallout.energyCell, "pulseGun", 2.3D, 2.2D, 24, 1F, "pulseFire", "pulseReload", 620, 0.025F);
		// The recharger weapons get only a name string and the sonic emitter gets nothing, so all
		// their other settings come from their own classes.
		Fallout.rechargerPistol = new ItemRechargerWeapon("rechargerPistol");
		Fallout.hyperbreeder = new ItemRechargerWeapon("hyperbreeder");
		Fallout.sonicEmitter = new ItemSonicEmitter();
		// The name string "riflePlasma" reverses the field name plasmaRifle, whereas every other
		// line in this method uses matching field and name strings. Search by both names when
		// tracing this weapon.
		Fallout.plasmaRifle = new ItemPlasma(Fallout.cellMicrofusion, "riflePlasma", 2.3D, 0.8D, 24, 8F, "laserRifleFire", "laserRifleReload", 620, 0.025F);
		// The launcher constructors take eight arguments with a single string and no reload
		// string. grenadeMachinegun reuses "missileLaunch", the same string that missileLauncher
		// passes, while grenadeAPW has a string of its own.
		Fallout.missileLauncher = new ItemMissileLauncher(Fallout.missile, "missileLauncher", 7.0D, 7.0D, 1, 10F, "missileLaunch", 995);
		Fallout.grenadeAPW = new ItemGrenadeLauncher(Fallout.grenade25, "grenadeAPW", 3.0D, 0.8D, 6, 1.5F, "grenadeAPWFire", 745);
		Fallout.grenadeMachinegun = new ItemGrenadeLauncher(Fallout.grenade25, "grenadeMachinegun", 1.75D, 0.1D, 30, 10F, "missileLaunch", 1995);
	}
}
