// Stand-in for Minecraft 1.8's EntityTNTPrimed (host code): a lit TNT at a place.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityTNTPrimed extends Entity {

	public EntityTNTPrimed(World world, double x, double y, double z, EntityLivingBase placedBy) {
		super(world);
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}
}
