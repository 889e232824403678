package org.bukkit;

import org.bukkit.entity.Player;

/** Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls. */
public interface OfflinePlayer {
	Player getPlayer();
}
