// Stand-in for Minecraft 1.8's EntityPlayer (host code): capabilities, inventory, sneaking, chat.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {

	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public Container field_71069_bz = new Container();
	public ItemStack field_71074_e;
	public int field_71072_f;
	private boolean sneaking;

	public EntityPlayer(World world) {
		super(world);
	}

	/** Each tick the items carried get their update. */
	@Override
	public void func_70071_h_() {
		field_71071_by.func_70429_k();
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public void func_70095_a(boolean sneaking) {
		this.sneaking = sneaking;
	}

	@Override
	public ItemStack func_70694_bm() {
		return field_71071_by.func_70448_g();
	}

	public void func_71008_a(ItemStack stack, int duration) {
		field_71074_e = stack;
		field_71072_f = duration;
	}

	/** A chat line to the player; the stand-in has no screen, so it goes to the console. */
	public void func_146105_b(IChatComponent message) {
		System.out.println("[chat] " + message.func_150260_c());
	}
}
