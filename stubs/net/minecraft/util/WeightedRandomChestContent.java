// Stand-in for Minecraft 1.8's WeightedRandomChestContent (host code): a chest entry with a
// count range and a weight.
package net.minecraft.util;

import net.minecraft.item.ItemStack;

public class WeightedRandomChestContent extends WeightedRandom.Item {

	public ItemStack field_76297_b;
	public int field_76295_d;
	public int field_76296_c;

	public WeightedRandomChestContent(ItemStack stack, int min, int max, int weight) {
		super(weight);
		this.field_76297_b = stack;
		this.field_76295_d = min;
		this.field_76296_c = max;
	}
}
