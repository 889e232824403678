// Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only six of Bukkit's colours.
	 */
	DARK_RED('4'), BLUE('9'), GREEN('a'), RED('c'), GOLD('6'), WHITE('f');

	private final char code;

	ChatColor(char code) { this.code = code; }
	@Override
	public String toString() { return "\u00a7" + code; }
}
