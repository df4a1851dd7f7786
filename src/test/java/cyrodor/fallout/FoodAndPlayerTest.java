/*
 * Tests eating plants, drink tooltips, and a save and load round trip of FalloutPlayer, using the
 * HostTest world and player.
 */
package cyrodor.fallout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cyrodor.fallout.player.FalloutPlayer;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.jupiter.api.Test;

class FoodAndPlayerTest extends HostTest {

	void eat(ItemStack stack) {
		((ItemFood) stack.func_77973_b()).func_77654_b(stack, world, player);
	}

	@Test
	void eatingAPlantAddsItsRadiation() {
		ItemStack flower = carry(Fallout.brocFlower, 2);
		eat(flower);
		eat(flower);
		// Each broc flower adds 2, so two bites give 4, and the two bites use up the stack of 2.
		assertEquals(4, radiation(player));
		assertEquals(0, flower.field_77994_a);
	}

	@Test
	void drinkTooltipListsRadsSleepAndWater() {
		List<String> lines = tooltip(new ItemStack(Fallout.jet));
		assertTrue(lines.get(1).endsWith("+1 Rads"));
		assertTrue(lines.contains("SLP: +2"));
		assertTrue(lines.contains("H2O: 0"));
		// A stimpak, with all three values at 0, still gives four tooltip lines.
		assertEquals(4, tooltip(new ItemStack(Fallout.stimpak)).size());
	}

	@Test
	void skillsAndRadiationSurviveSaveAndLoad() {
		skill("unarmed", 60.0F);
		eat(carry(Fallout.xanderRoot, 1));
		NBTTagCompound saved = new NBTTagCompound();
		FalloutPlayer.get(player).saveNBTData(saved);

		// The new player gets its own FalloutPlayer from the constructing event, so loading into
		// it shows what the save kept.
		EntityPlayer loaded = new EntityPlayer(world);
		FalloutPlayer.get(loaded).loadNBTData(saved);
		assertEquals(60.0F, FalloutPlayer.get(loaded).getSkillValue("unarmed"));
		// Guns was never set, so it was saved as 0 and comes back as 0.
		assertEquals(0.0F, FalloutPlayer.get(loaded).getSkillValue("guns"));
		assertEquals(2, radiation(loaded));
	}
}
