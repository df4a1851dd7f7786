// Stand-in for Minecraft 1.8's PotionEffect (host code).
package net.minecraft.potion;

public class PotionEffect {

	private final int potionId;

	/** Duration and amplifier are left out: the stand-in's effects neither tick nor scale. */
	public PotionEffect(int potionId, int duration, int amplifier) {
		this.potionId = potionId;
	}

	public int func_76456_a() {
		return potionId;
	}
}
