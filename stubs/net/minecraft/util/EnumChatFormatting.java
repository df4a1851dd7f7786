// Stand-in for Minecraft 1.8's EnumChatFormatting (host code): the text codes the mod uses.
package net.minecraft.util;

public enum EnumChatFormatting {
	BLUE('9'), RED('c');

	private final String code;

	EnumChatFormatting(char code) {
		this.code = "\u00a7" + code;
	}

	@Override
	public String toString() {
		return code;
	}
}
