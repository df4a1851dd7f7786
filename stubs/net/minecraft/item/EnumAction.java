// Stand-in for Minecraft 1.8's EnumAction (host code).
package net.minecraft.item;

public enum EnumAction {
	NONE, EAT, DRINK, BLOCK
}
