/*
 * Checks what starting the mod through HostTest leaves behind: every public Item field of Fallout
 * is built and registered under its own name, and dungeon chests and grass draw only the mod's
 * entries. The chest and grass checks share one Random seeded with 1, so their draws follow a
 * fixed sequence.
 */
package cyrodor.fallout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.ChestGenHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.jupiter.api.Test;

class FalloutStartTest extends HostTest {

	@Test
	void everyItemIsBuiltAndRegisteredUnderItsName() throws IllegalAccessException {
		int items = 0;
		// getFields returns only public fields; the creative tabs and namesList fail the type
		// check and are skipped.
		for (Field field : Fallout.class.getFields()) {
			if (field.getType() != Item.class)
				continue;
			Item item = (Item) field.get(null);
			assertNotNull(item, field.getName());
			// The lookup name is found with the same rule preInit uses: the unlocalized name with
			// "item." cut off.
			assertSame(item, GameRegistry.findItem(Fallout.MODID, item.func_77658_a().substring("item.".length())), field.getName());
			items++;
		}
		// The count makes sure no Item field is skipped by the check above.
		assertEquals(119, items);
		// Here the field name and the registry name differ, which shows that the name set on the
		// item decides.
		assertSame(Fallout.plasmaRifle, GameRegistry.findItem(Fallout.MODID, "riflePlasma"));
	}

	@Test
	void chestsAndGrassDrawOnlyFromTheHooksEntries() {
		Random random = new Random(1);
		Set<Item> loot = new HashSet<Item>();
		for (int roll = 0; roll < 2000; roll++) {
			ItemStack stack = ChestGenHooks.getInfo("dungeonChest").getOneItem(random);
			if (stack != null) {
				loot.add(stack.func_77973_b());
				// Bottle caps come in stacks of at most 29, and every other loot item in stacks of
				// at most 3.
				assertTrue(stack.field_77994_a <= (stack.func_77973_b() == Fallout.bottleCap ? 29 : 3));
			}
		}
		// The sets must be equal, so each listed item has to turn up at least once in 2000 draws,
		// and nothing else may.
		assertEquals(new HashSet<Item>(Arrays.asList(Fallout.bottleCap, Fallout.psycho, Fallout.medX, Fallout.stimpak, Fallout.pistol10mm,
				Fallout.cateye, Fallout.jet, Fallout.autoStimpak, Fallout.healingPowder, Fallout.snakebiteTourniquet, Fallout.slasher)), loot);

		Set<Item> seeds = new HashSet<Item>();
		for (int roll = 0; roll < 200; roll++)
			seeds.add(MinecraftForge.getGrassSeed(random).func_77973_b());
		// 200 draws must produce all four plants and nothing else.
		assertEquals(new HashSet<Item>(Arrays.asList(Fallout.brocFlower, Fallout.xanderRoot, Fallout.agave, Fallout.barrelCactus)), seeds);
	}
}
