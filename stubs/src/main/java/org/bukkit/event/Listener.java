// Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls.
package org.bukkit.event;

public interface Listener {}
