// Stand-in for Minecraft 1.8's Entity with Forge's extended properties (host code).
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity {

	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	public boolean field_70128_L;
	private int fireTicks;
	private final Map<String, IExtendedEntityProperties> properties = new HashMap<String, IExtendedEntityProperties>();

	/** As under Forge, a new entity is announced on the event bus, where mods give it properties. */
	public Entity(World world) {
		this.field_70170_p = world;
		MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
	}

	/**
	 * This is empty here, so fire ticks never count down and func_70027_ad stays true once set;
	 * Minecraft's update lowers them each tick.
	 */
	public void func_70071_h_() {
	}

	public float func_70047_e() {
		return field_70131_O * 0.85F;
	}

	public void func_70024_g(double x, double y, double z) {
		field_70159_w += x;
		field_70181_x += y;
		field_70179_y += z;
	}

	public void func_70015_d(int seconds) {
		fireTicks = Math.max(fireTicks, seconds * 20);
	}

	public boolean func_70027_ad() {
		return fireTicks > 0;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public void func_85030_a(String sound, float volume, float pitch) {
		field_70170_p.func_72956_a(this, sound, volume, pitch);
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	/**
	 * A repeated identifier replaces the old properties here. Forge instead registers under the
	 * identifier with a number appended and returns that name.
	 */
	public String registerExtendedProperties(String identifier, IExtendedEntityProperties props) {
		properties.put(identifier, props);
		props.init(this, field_70170_p);
		return identifier;
	}

	public IExtendedEntityProperties getExtendedProperties(String identifier) {
		return properties.get(identifier);
	}
}
