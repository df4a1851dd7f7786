package cyrodor.fallout.entity.projectile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * A shot that flies straight, turned off its line at random by up to its spread, and deals its
 * damage to what it hits as thrown damage from the shooter.
 */
public class EntityBullet extends EntityThrowable {

	private final float damage;

	public EntityBullet(World world, EntityPlayer shooter, float damage, float spread) {
		super(world, shooter);
		this.damage = damage;
		this.func_70186_c(this.field_70159_w, this.field_70181_x, this.field_70179_y, 4.0F, spread);
	}

	@Override
	protected float func_70185_h() {
		return 0.0F;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit) {
		if (!this.field_70170_p.field_72995_K) {
			if (hit.field_72308_g != null)
				hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), damage);
			this.func_70106_y();
		}
	}
}
