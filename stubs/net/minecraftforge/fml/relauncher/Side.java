// Stand-in for FML's Side (host code).
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
