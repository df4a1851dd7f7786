// Stand-in for Minecraft 1.8's Potion (host code): the potions the mod reads, by id.
package net.minecraft.potion;

public class Potion {

	public static final Potion field_76421_d = new Potion(2);
	public static final Potion field_76419_f = new Potion(4);
	public static final Potion field_76420_g = new Potion(5);

	public final int field_76415_H;

	protected Potion(int id) {
		this.field_76415_H = id;
	}
}
