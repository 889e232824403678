package org.bukkit.entity;

/** Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls. */
public enum EntityType { PLAYER, ARROW, FISHING_HOOK, ZOMBIE }
