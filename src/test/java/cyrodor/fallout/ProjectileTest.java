/*
 * Checks one bullet shot by the player: after three ticks the target has lost the hit's damage and
 * the bullet is gone from the world's entity list.
 */
package cyrodor.fallout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import cyrodor.fallout.entity.projectile.EntityBullet;

import org.junit.jupiter.api.Test;

class ProjectileTest extends HostTest {

	@Test
	void bulletDealsItsDamageToWhatItHitsAndIsGone() {
		EntityBullet bullet = new EntityBullet(world, player, 5.0F, 0.0F);
		world.func_72838_d(bullet);
		tick(3);
		assertEquals(15.0F, target.func_110143_aJ(), 1e-4);
		assertFalse(world.field_72996_f.contains(bullet));
	}
}
