// Stand-in for Minecraft 1.8's EntityThrowable (host code): flies from its thrower, falls by its
// gravity and calls its impact on the first living entity in its path. There are no blocks here.
package net.minecraft.entity.projectile;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {

	private final EntityLivingBase thrower;
	private final Random rand = new Random();

	/** Starts at the thrower's eyes, heading where the thrower faces. */
	public EntityThrowable(World world, EntityLivingBase thrower) {
		super(world);
		this.thrower = thrower;
		field_70165_t = thrower.field_70165_t;
		field_70163_u = thrower.field_70163_u + thrower.func_70047_e();
		field_70161_v = thrower.field_70161_v;
		float yaw = thrower.field_70177_z * (float) Math.PI / 180.0F;
		float pitch = thrower.field_70125_A * (float) Math.PI / 180.0F;
		func_70186_c(-MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch), -MathHelper.func_76126_a(pitch),
				MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch), 1.5F, 0.0F);
	}

	public EntityLivingBase func_85052_h() {
		return thrower;
	}

	protected abstract void func_70184_a(MovingObjectPosition hit);

	protected float func_70185_h() {
		return 0.03F;
	}

	/** Sets the motion along the direction at the speed, turned at random by up to about inaccuracy percent. */
	public void func_70186_c(double x, double y, double z, float speed, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		field_70159_w = (x / length + rand.nextGaussian() * 0.01D * inaccuracy) * speed;
		field_70181_x = (y / length + rand.nextGaussian() * 0.01D * inaccuracy) * speed;
		field_70179_y = (z / length + rand.nextGaussian() * 0.01D * inaccuracy) * speed;
	}

	@Override
	public void func_70071_h_() {
		double speed = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
		int steps = (int) Math.ceil(speed / 0.1D);
		for (int i = 1; i <= steps && !field_70128_L; i++) {
			double x = field_70165_t + field_70159_w * i / steps;
			double y = field_70163_u + field_70181_x * i / steps;
			double z = field_70161_v + field_70179_y * i / steps;
			for (Entity entity : new ArrayList<Entity>(field_70170_p.field_72996_f)) {
				if (entity instanceof EntityLivingBase && entity != thrower && !entity.field_70128_L
						&& Math.abs(x - entity.field_70165_t) <= entity.field_70130_N / 2 && Math.abs(z - entity.field_70161_v) <= entity.field_70130_N / 2
						&& y >= entity.field_70163_u && y <= entity.field_70163_u + entity.field_70131_O) {
					field_70165_t = x;
					field_70163_u = y;
					field_70161_v = z;
					func_70184_a(new MovingObjectPosition(entity));
					return;
				}
			}
		}
		field_70165_t += field_70159_w;
		field_70163_u += field_70181_x;
		field_70161_v += field_70179_y;
		field_70181_x -= func_70185_h();
	}
}
