package cyrodor.fallout.item;

import cyrodor.fallout.Fallout;

import net.minecraft.item.Item;

/**
 * Base of the mod's items. Built with a name, the item takes it and joins Fallout.namesList, which
 * Fallout registers; built without, its maker names and registers it.
 */
public class ItemFallout extends Item {

	public ItemFallout() {
	}

	public ItemFallout(String name) {
		this.func_77655_b(name);
		Fallout.namesList.add(this);
	}
}
