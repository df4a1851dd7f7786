// Stand-in for LWJGL 2's Keyboard (a device): the host side says which keys are held.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {

	public static final int KEY_LSHIFT = 42;
	private static final Set<Integer> held = new HashSet<Integer>();

	public static boolean isKeyDown(int key) {
		return held.contains(key);
	}

	public static void setKeyDown(int key, boolean down) {
		if (down)
			held.add(key);
		else
			held.remove(key);
	}
}
