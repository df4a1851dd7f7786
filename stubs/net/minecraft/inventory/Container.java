// Stand-in for Minecraft 1.8's Container (host code).
package net.minecraft.inventory;

public class Container {

	/** Sends changed slots to the client; the stand-in has no client, so nothing to send. */
	public void func_75142_b() {
	}
}
