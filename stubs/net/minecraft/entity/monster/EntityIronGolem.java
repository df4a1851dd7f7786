// Stand-in for Minecraft 1.8's EntityIronGolem (host code).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityIronGolem extends EntityLivingBase {

	public EntityIronGolem(World world) {
		super(world);
	}
}
