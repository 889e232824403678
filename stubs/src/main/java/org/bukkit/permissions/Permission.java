// Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls.
package org.bukkit.permissions;

public class Permission {
	private final String name;

	public Permission(String name) { this.name = name; }
	public String getName() { return name; }
}
