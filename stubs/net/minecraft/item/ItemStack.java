// Stand-in for Minecraft 1.8's ItemStack (host code): an item with a count, a damage and a tag.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {

	public int field_77994_a;
	private final Item item;
	private int itemDamage;
	private NBTTagCompound tag;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int size) {
		this.item = item;
		this.field_77994_a = size;
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_77960_j() {
		return itemDamage;
	}

	public NBTTagCompound func_77978_p() {
		return tag;
	}

	public void func_77982_d(NBTTagCompound tag) {
		this.tag = tag;
	}

	/** Wears the item by n; past its max damage one item of the stack breaks. */
	public void func_77972_a(int n, EntityLivingBase entity) {
		if (item.func_77612_l() <= 0)
			return;
		itemDamage += n;
		if (itemDamage > item.func_77612_l()) {
			--field_77994_a;
			itemDamage = 0;
		}
	}

	/** A copy of the item, count and damage (the loot it copies carries no tag). */
	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, field_77994_a);
		copy.itemDamage = itemDamage;
		return copy;
	}
}
