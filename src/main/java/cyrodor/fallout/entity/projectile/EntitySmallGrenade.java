package cyrodor.fallout.entity.projectile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * A launcher's grenade: it explodes where it lands, as a missile does.
 */
public class EntitySmallGrenade extends EntityMissile {

	public EntitySmallGrenade(World world, EntityPlayer shooter, float size) {
		super(world, shooter, size);
	}
}
