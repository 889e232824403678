package org.bukkit.entity;

/** Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls. */
public class Arrow extends Entity {
	public Arrow() { super(EntityType.ARROW); }
}
