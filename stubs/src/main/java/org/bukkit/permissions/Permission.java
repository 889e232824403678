package org.bukkit.permissions;

/** Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls. */
public class Permission {
	private final String name;

	public Permission(String name) { this.name = name; }
	public String getName() { return name; }
}
