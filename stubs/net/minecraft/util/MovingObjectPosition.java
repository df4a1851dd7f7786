// Stand-in for Minecraft 1.8's MovingObjectPosition (host code): what a projectile reached.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition {

	public Entity field_72308_g;

	public MovingObjectPosition(Entity entity) {
		this.field_72308_g = entity;
	}
}
