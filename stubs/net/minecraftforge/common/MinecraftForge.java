// Stand-in for Forge's MinecraftForge (host code): the event bus and the weighted grass drops.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.util.WeightedRandom;
import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {

	public static final EventBus EVENT_BUS = new EventBus();
	private static final List<SeedEntry> seedList = new ArrayList<SeedEntry>();

	private static class SeedEntry extends WeightedRandom.Item {

		final ItemStack seed;

		SeedEntry(ItemStack seed, int weight) {
			super(weight);
			this.seed = seed;
		}
	}

	public static void addGrassSeed(ItemStack seed, int weight) {
		seedList.add(new SeedEntry(seed, weight));
	}

	/** What broken grass drops, drawn by weight; null while no seed is known. */
	public static ItemStack getGrassSeed(Random random) {
		SeedEntry entry = WeightedRandom.func_76271_a(random, seedList);
		return entry == null ? null : entry.seed.func_77946_l();
	}
}
