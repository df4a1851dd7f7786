// Stand-in for Forge's ChestGenHooks (host code): the weighted loot tables of generated chests.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.util.WeightedRandom;
import net.minecraft.util.WeightedRandomChestContent;

public class ChestGenHooks {

	private static final Map<String, ChestGenHooks> chestInfo = new HashMap<String, ChestGenHooks>();
	private final List<WeightedRandomChestContent> contents = new ArrayList<WeightedRandomChestContent>();

	public static ChestGenHooks getInfo(String category) {
		if (!chestInfo.containsKey(category))
			chestInfo.put(category, new ChestGenHooks());
		return chestInfo.get(category);
	}

	public void addItem(WeightedRandomChestContent item) {
		contents.add(item);
	}

	/** One roll of a chest: an entry drawn by weight, in a count from its min to its max; null for none. */
	public ItemStack getOneItem(Random random) {
		WeightedRandomChestContent entry = WeightedRandom.func_76271_a(random, contents);
		if (entry == null)
			return null;
		int count = entry.field_76295_d + random.nextInt(entry.field_76296_c - entry.field_76295_d + 1);
		if (count <= 0)
			return null;
		ItemStack stack = entry.field_76297_b.func_77946_l();
		stack.field_77994_a = count;
		return stack;
	}
}
