/*
 * Explodes with the size fixed at construction where it first hits, on the server side only, then
 * removes itself; EntitySmallGrenade uses the same behaviour.
 */
package cyrodor.fallout.entity.projectile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * A missile: where it lands it makes an explosion of its size.
 */
public class EntityMissile extends EntityThrowable {

	private final float size;

	public EntityMissile(World world, EntityPlayer shooter, float size) {
		super(world, shooter);
		this.size = size;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit) {
		// The client-side copy skips this, so only one explosion is made per impact.
		if (!this.field_70170_p.field_72995_K) {
			this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, size, true);
			this.func_70106_y();
		}
	}
}
