package cyrodor.fallout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cyrodor.fallout.item.melee.ItemFalloutMelee;

import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

class MeleeTest extends HostTest {

	void hit(ItemStack stack) {
		stack.func_77973_b().func_77644_a(stack, target, player);
	}

	@Test
	void meleeHitDealsSkillScaledDamageAndWears() {
		skill("melee", 50.0F);
		ItemStack cleaver = hold(Fallout.cleaver);
		hit(cleaver);
		assertEquals(20.0F - 7.0F * 0.75F, target.func_110143_aJ(), 1e-4);
		assertEquals(1, cleaver.func_77960_j());
		assertFalse(target.func_70027_ad());

		hit(hold(Fallout.cosmicHeated));
		assertTrue(target.func_70027_ad());
	}

	@Test
	void lungeStartsACooldownThatClearsAfterItRuns() {
		ItemFalloutMelee knife = (ItemFalloutMelee) Fallout.cosmicKnife;
		ItemStack stack = hold(knife);
		click(stack);
		assertTrue(knife.isOnCooldown);
		assertEquals(1.0D, player.field_70179_y, 1e-6);
		click(stack);
		assertEquals(1.0D, player.field_70179_y, 1e-6);
		tick(170);
		assertFalse(knife.isOnCooldown);

		player.func_70095_a(true);
		click(stack);
		assertFalse(knife.isOnCooldown);
		assertSame(stack, player.field_71074_e);
	}

	@Test
	void displacerGloveKnocksBackAndTwoStepBlowsUp() {
		hit(hold(Fallout.displacerGlove));
		assertEquals(2.0D, target.field_70179_y, 1e-6);
		assertTrue(world.explosions.isEmpty());

		hit(hold(Fallout.twoStep));
		assertEquals(1, world.explosions.size());
		assertEquals(3.0F, world.explosions.get(0).field_77280_f);
		assertEquals(1, spawned(EntityTNTPrimed.class).size());
	}
}
