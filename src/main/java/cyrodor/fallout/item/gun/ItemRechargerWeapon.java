/*
 * A named item placed on the energy creative tab, with no behaviour beyond its base class.
 */
package cyrodor.fallout.item.gun;

import cyrodor.fallout.Fallout;
import cyrodor.fallout.item.ItemFallout;

public class ItemRechargerWeapon extends ItemFallout {
	
	public ItemRechargerWeapon(String name) {
        super(name);
		this.func_77637_a(Fallout.tabEnergy);
    }

}
