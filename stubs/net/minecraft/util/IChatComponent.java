// Stand-in for Minecraft 1.8's IChatComponent (host code).
package net.minecraft.util;

public interface IChatComponent {

	String func_150260_c();
}
