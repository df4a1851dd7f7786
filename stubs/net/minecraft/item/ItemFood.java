// Stand-in for Minecraft 1.8's ItemFood (host code): the host calls func_77654_b when eating finishes.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemFood extends Item {

	/** Hunger and saturation feed the host's food stats, which this stand-in leaves out. */
	public ItemFood(int healAmount, float saturation, boolean wolfFavorite) {
	}

	/** Eating finished: one item of the stack is used up and the food's effect applies. */
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
		--stack.field_77994_a;
		this.func_77849_c(stack, world, player);
		return stack;
	}

	protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {
	}
}
