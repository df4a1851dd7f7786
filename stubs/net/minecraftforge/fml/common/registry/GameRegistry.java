// Stand-in for FML's GameRegistry (host code): the items by name; a name registers once only.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class GameRegistry {

	private static final Map<String, Item> items = new HashMap<String, Item>();

	public static void registerItem(Item item, String name) {
		if (items.containsKey(name))
			throw new IllegalArgumentException("An item is already registered under the name " + name);
		items.put(name, item);
	}

	/** This stand-in serves one mod, so the name alone finds the item. */
	public static Item findItem(String modId, String name) {
		return items.get(name);
	}
}
