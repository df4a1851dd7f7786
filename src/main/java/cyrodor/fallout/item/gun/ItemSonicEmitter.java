/*
 * Registers an item named sonicEmitter in the Fallout.tabEnergy creative tab, with no behaviour
 * beyond ItemFallout.
 */
package cyrodor.fallout.item.gun;

import cyrodor.fallout.Fallout;
import cyrodor.fallout.item.ItemFallout;

public class ItemSonicEmitter extends ItemFallout {

	public ItemSonicEmitter() {

		super("sonicEmitter");
		this.func_77637_a(Fallout.tabEnergy);
	}
}
