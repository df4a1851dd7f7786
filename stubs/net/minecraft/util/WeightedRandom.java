// Stand-in for Minecraft 1.8's WeightedRandom (host code): draws an entry with odds by weight.
package net.minecraft.util;

import java.util.Collection;
import java.util.Random;

public class WeightedRandom {

	public static class Item {

		public int field_76292_a;

		public Item(int weight) {
			this.field_76292_a = weight;
		}
	}

	public static <T extends Item> T func_76271_a(Random random, Collection<T> entries) {
		int total = 0;
		for (T entry : entries)
			total += entry.field_76292_a;
		if (total <= 0)
			return null;
		int roll = random.nextInt(total);
		for (T entry : entries) {
			roll -= entry.field_76292_a;
			if (roll < 0)
				return entry;
		}
		return null;
	}
}
