package cyrodor.fallout.entity.projectile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * A laser shot: it flies and deals damage as a bullet does.
 */
public class EntityLaser extends EntityBullet {

	public EntityLaser(World world, EntityPlayer shooter, float damage, float spread) {
		super(world, shooter, damage, spread);
	}
}
