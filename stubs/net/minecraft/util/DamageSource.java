// Stand-in for Minecraft 1.8's DamageSource (host code).
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {

	public final String field_76373_n;

	private DamageSource(String type) {
		this.field_76373_n = type;
	}

	/** Damage from a thrown thing; the stand-in keeps no record of who threw it. */
	public static DamageSource func_76356_a(Entity source, Entity indirect) {
		return new DamageSource("thrown");
	}
}
