// Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls.
package org.bukkit.plugin;

public interface Plugin {
	String getName();
}
