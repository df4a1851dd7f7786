/*
 * Adds four plant items to Forge's grass seed drops, each at weight 10, and adds twelve weighted
 * entries to the "dungeonChest" loot table. It reads item fields of Fallout, including pistol10mm,
 * which Guns.init fills, so Guns.init and the item setup must run first.
 */
package cyrodor.fallout.init;

import cyrodor.fallout.Fallout;

import net.minecraft.item.ItemStack;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraftforge.common.ChestGenHooks;
import net.minecraftforge.common.MinecraftForge;

public class Hooks 
{	
		public static void init()
		{
			MinecraftForge.addGrassSeed(new ItemStack(Fallout.brocFlower), 10);
			MinecraftForge.addGrassSeed(new ItemStack(Fallout.xanderRoot), 10);
			MinecraftForge.addGrassSeed(new ItemStack(Fallout.agave), 10);
			MinecraftForge.addGrassSeed(new ItemStack(Fallout.barrelCactus), 10);
			// WeightedRandomChestContent takes the stack, a minimum count, a maximum count and a
			// weight. Bottle caps get weight 70 and up to 29 items; most other lines use weight 30
			// and up to 3. pistol10mm, at weight 5 with a maximum of 1, is the rarest entry.
			ChestGenHooks.getInfo("dungeonChest").addItem(new WeightedRandomChestContent(new ItemStack(Fallout.bottleCap), 0, 29, 70));
			ChestGenHooks.getInfo("dungeonChest").addItem(new WeightedRandomChestContent(new ItemStack(Fallout.psycho), 0, 3, 30));
			ChestGenHooks.getInfo("dungeonChest").addItem(new WeightedRandomChestContent(new ItemStack(Fallout.medX), 0, 3, 30));
			ChestGenHooks.getInfo("dungeonChest").addItem(new WeightedRandomChestContent(new ItemStack(Fallout.stimpak), 0, 3, 30));
			ChestGenHooks.getInfo("dungeonChest").addItem(new WeightedRandomChestContent(new ItemStack(Fallout.pistol10mm), 0, 1, 5));
			// This entry matches the stimpak entry two lines above, so stimpak appears twice in
			// the table with the same counts and weight.
			ChestGenHooks.getInfo("dungeonChest").addItem(new WeightedRandomChestContent(new ItemStack(Fallout.stimpak), 0, 3, 30));
			ChestGenHooks.getInfo("dungeonChest").addItem(new WeightedRandomChestContent(new ItemStack(Fallout.cateye), 0, 3, 30));
			ChestGenHooks.getInfo("dungeonChest").addItem(new WeightedRandomChestContent(new ItemStack(Fallout.jet), 0, 3, 30));
			ChestGenHooks.getInfo("dungeonChest").addItem(new WeightedRandomChestContent(new ItemStack(Fallout.autoStimpak), 0, 3, 30));
			ChestGenHooks.getInfo("dungeonChest").addItem(new WeightedRandomChestContent(new ItemStack(Fallout.healingPowder), 0, 3, 30));
			ChestGenHooks.getInfo("dungeonChest").addItem(new WeightedRandomChestContent(new ItemStack(Fallout.snakebiteTourniquet), 0, 3, 30));
			ChestGenHooks.getInfo("dungeonChest").addItem(new WeightedRandomChestContent(new ItemStack(Fallout.slasher), 0, 3, 30));
		}
}
