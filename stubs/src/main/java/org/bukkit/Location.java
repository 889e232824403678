// Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls.
package org.bukkit;

public class Location {
	public final World world;
	/**
	 * Whole numbers here, unlike Bukkit's double coordinates.
	 */
	public final int x, y, z;

	public Location(World world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; }
}
