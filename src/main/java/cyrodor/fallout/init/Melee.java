/*
 * Creates ten melee items, stores each in a Fallout field and registers it with GameRegistry, so
 * each item is built before its own registration call. All but cosmicHeated pass a float, two
 * ints, a boolean, an int and a type string such as "knife", and most add a further text string.
 * func_77655_b receives the same string that is used as the registry name.
 */
package cyrodor.fallout.init;

import cyrodor.fallout.Fallout;
import cyrodor.fallout.item.melee.ItemCosmicHeated;
import cyrodor.fallout.item.melee.ItemFalloutMelee;
import cyrodor.fallout.item.melee.ItemRobotMelee;

import net.minecraftforge.fml.common.registry.GameRegistry;

public class Melee 
{
	public static void init()
	{
		Fallout.cleaver = new ItemFalloutMelee(7.0F, 0, 300, false, 1, "knife").func_77655_b("cleaver");
		GameRegistry.registerItem(Fallout.cleaver, "cleaver");
		Fallout.bladeOfTheEast = new ItemFalloutMelee(20.0F, 2, 800, true, 1, "sword", "Knockdown on crit").func_77655_b("bladeOfTheEast");
		GameRegistry.registerItem(Fallout.bladeOfTheEast, "bladeOfTheEast");
		Fallout.ohBaby = new ItemFalloutMelee(24.0F, 3, 495, true, 1, "sledge", "Knockdown on crit").func_77655_b("ohBaby");
		GameRegistry.registerItem(Fallout.ohBaby, "ohBaby");
		Fallout.cosmicKnife = new ItemFalloutMelee(4.0F, 0, 445, false, 1, "knife").func_77655_b("cosmicKnife");
		GameRegistry.registerItem(Fallout.cosmicKnife, "cosmicKnife");
		Fallout.cosmicClean = new ItemFalloutMelee(8.0F, 0, 995, false, 1, "knife", "Surgical Strike").func_77655_b("cosmicClean");
		GameRegistry.registerItem(Fallout.cosmicClean, "cosmicClean");
		// ItemCosmicHeated is built with no arguments, so its settings live in that class. Unlike
		// the lines around it, no func_77655_b call is made here.
		Fallout.cosmicHeated = new ItemCosmicHeated();
		GameRegistry.registerItem(Fallout.cosmicHeated, "cosmicHeated");
		Fallout.bladeOfTheWest = new ItemFalloutMelee(18.0F, 2, 745, true, 2, "sword", "Knockdown on crit").func_77655_b("bladeOfTheWest");
		GameRegistry.registerItem(Fallout.bladeOfTheWest, "bladeOfTheWest");
		Fallout.knockKnock = new ItemFalloutMelee(21.0F, 2, 545, true, 1, "sword", "Knockdown on crit").func_77655_b("knockKnock");
		GameRegistry.registerItem(Fallout.knockKnock, "knockKnock");
		// ItemRobotMelee takes the same argument list as ItemFalloutMelee, and inverseAxe and
		// antenna are the only items here that use it.
		Fallout.inverseAxe = new ItemRobotMelee(17.0F, 2, 1245, true, 1, "sword", "Knockdown on crit").func_77655_b("inverseAxe");
		GameRegistry.registerItem(Fallout.inverseAxe, "inverseAxe");
		Fallout.antenna = new ItemRobotMelee(20.0F, 3, 620, false, 1, "sledge", "Pain Frequency").func_77655_b("antenna");
		GameRegistry.registerItem(Fallout.antenna, "antenna");
	}
}
