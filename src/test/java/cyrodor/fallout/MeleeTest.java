/*
 * Tests melee and unarmed weapons by calling their hit directly on fresh iron golem targets and by
 * right-clicking for the lunge. Damage checks read the target's health from a start of 20, and the
 * crit and fire checks count outcomes over many hits and accept a wide range, since those outcomes
 * are random.
 */
package cyrodor.fallout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cyrodor.fallout.item.melee.ItemFalloutMelee;

import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

class MeleeTest extends HostTest {

	void hit(ItemStack stack) {
		stack.func_77973_b().func_77644_a(stack, target, player);
	}

	/**
	 * Hits 3000 fresh targets, each with a fresh stack, and counts the crits: every hit deals the
	 * skill-scaled damage or 1.5 times it.
	 */
	int crits(Item weapon, float scaled) {
		int crits = 0;
		for (int i = 0; i < 3000; i++) {
			// Each hit needs a fresh target, so health starts at 20 and no earlier fire carries
			// over.
			target = new EntityIronGolem(world);
			hit(hold(weapon));
			float dealt = 20.0F - target.func_110143_aJ();
			// A crit deals 1.5 times the scaled damage; any other result must equal the scaled
			// damage exactly.
			if (Math.abs(dealt - scaled * 1.5F) < 1e-4)
				crits++;
			else
				assertEquals(scaled, dealt, 1e-4);
		}
		return crits;
	}

	@Test
	void meleeHitDealsSkillScaledDamageCritsOnItsChanceAndWears() {
		skill("melee", 50.0F);
		// A crit chance of 1 gives about 30 crits in 3000 hits.
		int crits = crits(Fallout.cleaver, 7.0F * 0.75F);
		assertTrue(crits > 0 && crits < 150, "cleaver crits: " + crits);
		// The power fist follows the unarmed skill, which is never set here, so it gets the factor
		// 0.5 even though melee is 50.
		crits = crits(Fallout.powerFist, 12.0F * 0.5F);
		assertTrue(crits > 0 && crits < 150, "power fist crits: " + crits);

		ItemStack cleaver = hold(Fallout.cleaver);
		hit(cleaver);
		// One hit adds one point of wear to the stack.
		assertEquals(1, cleaver.func_77960_j());
		assertFalse(target.func_70027_ad());

		int burning = 0;
		for (int i = 0; i < 200; i++) {
			target = new EntityIronGolem(world);
			hit(hold(Fallout.cosmicHeated));
			// Every hit with the heated knife deals exactly 4.5, so its crit shows up as fire and
			// not as extra damage.
			assertEquals(20.0F - 6.0F * 0.75F, target.func_110143_aJ(), 1e-4);
			if (target.func_70027_ad())
				burning++;
		}
		// Its crit chance of 5 in 10 sets about half the targets on fire.
		assertTrue(burning > 50 && burning < 150, "targets set on fire: " + burning);
	}

	@Test
	void lungeStartsACooldownThatClearsAfterItRuns() {
		ItemFalloutMelee knife = (ItemFalloutMelee) Fallout.cosmicKnife;
		ItemStack stack = hold(knife);
		click(stack);
		// The cooldown flag is a field on the Item, so every stack of the cosmic knife shares it.
		assertTrue(knife.isOnCooldown);
		assertEquals(1.0D, player.field_70179_y, 1e-6);
		click(stack);
		// A click during the cooldown does not lunge again, so the player's motion stays at 1.
		assertEquals(1.0D, player.field_70179_y, 1e-6);
		// 170 ticks is enough for the cooldown to clear.
		tick(170);
		assertFalse(knife.isOnCooldown);

		player.func_70095_a(true);
		click(stack);
		assertFalse(knife.isOnCooldown);
		// While sneaking, the click does not lunge; instead the player's field_71074_e holds the
		// stack.
		assertSame(stack, player.field_71074_e);
	}

	@Test
	void displacerGloveKnocksBackAndTwoStepBlowsUp() {
		hit(hold(Fallout.displacerGlove));
		// The displacer glove sets the target's field_70179_y to 2 and makes no explosion.
		assertEquals(2.0D, target.field_70179_y, 1e-6);
		assertTrue(world.explosions.isEmpty());

		hit(hold(Fallout.twoStep));
		assertEquals(1, world.explosions.size());
		assertEquals(3.0F, world.explosions.get(0).field_77280_f);
		// The two-step's hit makes one explosion of size 3 and one primed TNT entity.
		assertEquals(1, spawned(EntityTNTPrimed.class).size());
	}
}
