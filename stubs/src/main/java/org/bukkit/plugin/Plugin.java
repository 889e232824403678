package org.bukkit.plugin;

/** Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls. */
public interface Plugin {
	String getName();
}
