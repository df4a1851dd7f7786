// Stand-in for Minecraft 1.8's DamageSource (host code).
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {

	public final String field_76373_n;
	private final Entity source;
	private final Entity indirect;

	private DamageSource(String type, Entity source, Entity indirect) {
		this.field_76373_n = type;
		this.source = source;
		this.indirect = indirect;
	}

	/** Damage from a thrown thing, credited to whoever threw it. */
	public static DamageSource func_76356_a(Entity source, Entity indirect) {
		return new DamageSource("thrown", source, indirect);
	}
}
