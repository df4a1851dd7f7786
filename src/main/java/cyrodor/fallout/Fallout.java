/*
 * Builds every item of the mod in pre-init, keeps them in static fields shared with the rest of
 * the code, registers them along with six projectile entity types, and subscribes the mod to the
 * Forge event bus. The order inside preInit matters: ammunition is built before Guns.init, which
 * hands the ammo fields to the weapons, and the registry loop runs after Guns.init and Melee.init
 * so it sees everything added to namesList up to that point. Init then runs Hooks.init. Each
 * player built after preInit gets a FalloutPlayer through onEntityConstructing.
 */
package cyrodor.fallout;

import cyrodor.fallout.entity.projectile.EntityBullet;
import cyrodor.fallout.entity.projectile.EntityLaser;
import cyrodor.fallout.entity.projectile.EntityMissile;
import cyrodor.fallout.entity.projectile.EntityPellet;
import cyrodor.fallout.entity.projectile.EntityPlasma;
import cyrodor.fallout.entity.projectile.EntitySmallGrenade;
import cyrodor.fallout.init.Guns;
import cyrodor.fallout.init.Hooks;
import cyrodor.fallout.init.Melee;
import cyrodor.fallout.item.ItemFallout;
import cyrodor.fallout.item.food.ItemFalloutDrink;
import cyrodor.fallout.item.food.ItemFalloutFood;
import cyrodor.fallout.item.melee.ItemFalloutUnarmed;
import cyrodor.fallout.player.FalloutPlayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * The mod: builds every item, registers the items and projectiles, and gives each player its
 * FalloutPlayer. The items live in the static fields below, which the init classes fill.
 */
@Mod(modid = Fallout.MODID)
public class Fallout 
{
	public static final String MODID = "fallout";

	/** Every item built with a name adds itself here; pre-init registers them all under it. */
	public static final List<Item> namesList = new ArrayList<Item>();

	/**
	 * The tab reads the static field each time its icon is asked for, so it shows whatever the
	 * field holds then: null before pre-init has filled it.
	 */
	public static final CreativeTabs tabPistols = new CreativeTabs("tabPistols") { public Item func_78016_d() { return pistol10mm; } };
	public static final CreativeTabs tabShotguns = new CreativeTabs("tabShotguns") { public Item func_78016_d() { return shotgunHunting; } };
	public static final CreativeTabs tabEnergy = new CreativeTabs("tabEnergy") { public Item func_78016_d() { return laserPistol; } };
	public static final CreativeTabs tabMelee = new CreativeTabs("tabMelee") { public Item func_78016_d() { return cleaver; } };
	public static final CreativeTabs tabChems = new CreativeTabs("tabChems") { public Item func_78016_d() { return stimpak; } };

	// Ammunition and caps
	public static Item round357, round44, round45, round556, round9mm, round10mm, round127, roundGovt, round22, round5mm, bb,
			round308, round50mg, shell20, shell12, nail, alienPowerCell, flamerFuel, energyCell, cellMicrofusion, missile, grenade25,
			bottleCap;
	// Plants and chems
	public static Item brocFlower, xanderRoot, agave, barrelCactus;
	/**
	 * Chems are built as drinks in preInit, and the chest test expects all nine of them in the
	 * dungeon loot pool.
	 */
	public static Item psycho, medX, stimpak, cateye, jet, autoStimpak, healingPowder, snakebiteTourniquet, slasher;
	// Ranged weapons (Guns.init)
	public static Item lucky, pistol44, mysteriousMagnum, pistol45, lightDarkness, pistol556, thatGun, pistol9mm, maria, pistol10mm,
			pistolWeathered, pistol127mm, lilDevil, huntingRevolver, rangerSequoia, pistolPolice, pistol22, rifleAssaultCarbine,
			rifleAutomatic, rifleBattle, thisMachine, rifleBB, rifleAbilene, rifleBrush, medicineStick, cowboyRepeater, rifleCarabine,
			rifleHunting, paciencia, rifleLmg, bozar, rifleMarksman, allAmerican, rifleService, rifleSurvival, rifleSniper, rifleCos,
			rifleGobi, rifleTrail, rifleVarmint, ratslayer, rifleMateriel, shotgunCaravan, shotgunHunting, bigBoomer, dinnerBell, smg45,
			smg9mm, smgVance, smg10mm, sleepytyme, smg127mm, nailgun, smg22mm, alienBlaster, flareGun, laserPistol, complianceRegulator,
			pewPew, plasmaDefender, plasmaPistol, pulseGun, rechargerPistol, hyperbreeder, sonicEmitter, plasmaRifle, missileLauncher,
			grenadeAPW, grenadeMachinegun;
	// Melee weapons (Melee.init) and unarmed weapons
	public static Item cleaver, bladeOfTheEast, ohBaby, cosmicKnife, cosmicClean, cosmicHeated, bladeOfTheWest, knockKnock, inverseAxe,
			antenna;
	/**
	 * The unarmed weapons are built here in preInit, not in Melee.init.
	 */
	public static Item powerFist, ballisticFist, displacerGlove, twoStep;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// The ammunition comes first: Guns.init hands it to each weapon.
		round357 = new ItemFallout("round357");
		// Each ItemFallout built with a name sets it as its unlocalized name and adds itself to
		// namesList.
		round44 = new ItemFallout("round44");
		round45 = new ItemFallout("round45");
		round556 = new ItemFallout("round556");
		round9mm = new ItemFallout("round9mm");
		round10mm = new ItemFallout("round10mm");
		round127 = new ItemFallout("round127");
		roundGovt = new ItemFallout("roundGovt");
		round22 = new ItemFallout("round22");
		round5mm = new ItemFallout("round5mm");
		bb = new ItemFallout("bb");
		round308 = new ItemFallout("round308");
		round50mg = new ItemFallout("round50mg");
		shell20 = new ItemFallout("shell20");
		shell12 = new ItemFallout("shell12");
		nail = new ItemFallout("nail");
		alienPowerCell = new ItemFallout("alienPowerCell");
		flamerFuel = new ItemFallout("flamerFuel");
		energyCell = new ItemFallout("energyCell");
		cellMicrofusion = new ItemFallout("cellMicrofusion");
		missile = new ItemFallout("missile");
		grenade25 = new ItemFallout("grenade25");
		bottleCap = new ItemFallout("bottleCap");

		// The last argument is the radiation one bite adds: two broc flowers give 4 and one xander
		// root gives 2 in FoodAndPlayerTest.
		brocFlower = new ItemFalloutFood(1, 0.1F, false, 2).func_77655_b("brocFlower");
		xanderRoot = new ItemFalloutFood(2, 0.2F, false, 2).func_77655_b("xanderRoot");
		agave = new ItemFalloutFood(1, 0.1F, false, 1).func_77655_b("agave");
		barrelCactus = new ItemFalloutFood(2, 0.2F, false, 1).func_77655_b("barrelCactus");

		psycho = new ItemFalloutDrink(0, 0, 0).func_77655_b("psycho");
		medX = new ItemFalloutDrink(0, 0, 0).func_77655_b("medX");
		stimpak = new ItemFalloutDrink(0, 0, 0).func_77655_b("stimpak");
		cateye = new ItemFalloutDrink(0, 0, 0).func_77655_b("cateye");
		// Jet's (1, 2, 0) shows up in its tooltip as "+1 Rads", "SLP: +2" and "H2O: 0".
		jet = new ItemFalloutDrink(1, 2, 0).func_77655_b("jet");
		autoStimpak = new ItemFalloutDrink(0, 0, 0).func_77655_b("autoStimpak");
		healingPowder = new ItemFalloutDrink(0, 0, 0).func_77655_b("healingPowder");
		snakebiteTourniquet = new ItemFalloutDrink(0, 0, 0).func_77655_b("snakebiteTourniquet");
		slasher = new ItemFalloutDrink(1, 2, 0).func_77655_b("slasher");

		// The second argument is the base damage: MeleeTest expects a power fist hit to deal 12
		// times the skill factor.
		powerFist = new ItemFalloutUnarmed("powerFist", 12.0F, 1, 800, 1, "powerFist");
		ballisticFist = new ItemFalloutUnarmed("ballisticFist", 16.0F, 2, 600, 1, "ballisticFist");
		displacerGlove = new ItemFalloutUnarmed("displacerGlove", 10.0F, 1, 500, 1, "displacerGlove");
		twoStep = new ItemFalloutUnarmed("twoStep", 14.0F, 2, 400, 1, "twoStep");

		// Guns.init runs only once every ammunition field above is set, because it passes those
		// fields to the weapons it builds.
		Guns.init();
		// Melee.init registers its own items.
		Melee.init();

		for (Item item : namesList)
			GameRegistry.registerItem(item, item.func_77658_a().substring("item.".length()));

		// The ids 0 to 5 must differ within the mod; each type is tracked out to 64 blocks,
		// updated every tick, and sends velocity updates.
		EntityRegistry.registerModEntity(EntityBullet.class, "bullet", 0, this, 64, 1, true);
		EntityRegistry.registerModEntity(EntityPellet.class, "pellet", 1, this, 64, 1, true);
		EntityRegistry.registerModEntity(EntityLaser.class, "laser", 2, this, 64, 1, true);
		EntityRegistry.registerModEntity(EntityPlasma.class, "plasma", 3, this, 64, 1, true);
		EntityRegistry.registerModEntity(EntityMissile.class, "missile", 4, this, 64, 1, true);
		EntityRegistry.registerModEntity(EntitySmallGrenade.class, "smallGrenade", 5, this, 64, 1, true);

		// Registering on the bus is what makes onEntityConstructing run, so players built before
		// this call get no FalloutPlayer.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		// Hooks.init runs in the init stage, after every item exists; the loot and grass tests
		// expect only its entries to be drawn.
		Hooks.init();
	}

	/** Each player gets its FalloutPlayer as it is built. */
	@SubscribeEvent
	public void onEntityConstructing(EntityEvent.EntityConstructing event)
	{
		// Only players get the property, attached under EXT_PROP_NAME, which is the key
		// FalloutPlayer.get reads.
		if (event.entity instanceof EntityPlayer)
			event.entity.registerExtendedProperties(FalloutPlayer.EXT_PROP_NAME, new FalloutPlayer());
	}
}
