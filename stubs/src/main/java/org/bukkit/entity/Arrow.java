// Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls.
package org.bukkit.entity;

public class Arrow extends Entity {
	public Arrow() { super(EntityType.ARROW); }
}
