/*
 * A knife-type melee weapon that replaces the inherited hit logic: when a player hits, it may set
 * the target burning, then deals entityDamage scaled by melee skill and costs one durability.
 */
package cyrodor.fallout.item.melee;

import cyrodor.fallout.player.FalloutPlayer;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public class ItemCosmicHeated extends ItemFalloutMelee {

	public ItemCosmicHeated() {
		super(6, 0, 745, false, 5, "knife", "Flamb\u00ef\u00bf\u00bd Cut");
		this.func_77655_b("cosmicHeated");
		this.critDamage = entityDamage;

	}

	@Override
	public boolean func_77644_a(ItemStack item, EntityLivingBase entity, EntityLivingBase player) {
		if (player instanceof EntityPlayer) {
			EntityPlayer p = (EntityPlayer) player;
			float actualDamage;
			FalloutPlayer props = FalloutPlayer.get(p);
			// This roll runs 0 to 9, not 0 to 99 as in ItemFalloutMelee, so the critChance of 5
			// ignites the target on half of hits.
			if ((int) (Math.random() * 10) < critChance) {
				entity.func_70015_d(5);
			}

			actualDamage = entityDamage * ((50 + (props.getSkillValue("melee") * 0.5f)) / 100);
			entity.func_70097_a(DamageSource.func_76356_a(entity, player), actualDamage);
			item.func_77972_a((int) 1, player);
		}
		return true;
	}
}
