// Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls.
package org.bukkit;

public enum Material { AIR, STONE, COBBLESTONE, DIAMOND_PICKAXE, DIAMOND_SWORD, DIAMOND_HELMET, DIAMOND_CHESTPLATE, BOW, FISHING_ROD, RAW_FISH }
