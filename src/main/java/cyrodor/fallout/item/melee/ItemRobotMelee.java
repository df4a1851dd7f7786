package cyrodor.fallout.item.melee;

/**
 * A robot's melee weapon: it works as ItemFalloutMelee does.
 */
public class ItemRobotMelee extends ItemFalloutMelee {

	public ItemRobotMelee(float damage, int swingSpeed, int durability, boolean knockdown, int actualchance, String sound, String flavor) {
		super(damage, swingSpeed, durability, knockdown, actualchance, sound, flavor);
	}
}
