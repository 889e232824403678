// Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls.
package org.bukkit.entity;

public enum EntityType { PLAYER, ARROW, FISHING_HOOK, ZOMBIE }
