// Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls.
package org.bukkit;

import org.bukkit.entity.Player;

public interface OfflinePlayer {
	Player getPlayer();
}
