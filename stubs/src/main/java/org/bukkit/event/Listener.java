package org.bukkit.event;

/** Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls. */
public interface Listener {}
