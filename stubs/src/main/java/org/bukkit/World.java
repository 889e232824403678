// Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

public class World {
	private final String name;
	/** Items dropped and entities (arrows) spawned in this world, for the server's part to read back. */
	public final List<ItemStack> droppedItems = new ArrayList<>();
	public final List<Entity> entities = new ArrayList<>();

	public World(String name) { this.name = name; }
	public String getName() { return name; }
	/**
	 * Bukkit spawns and returns an Item; this only records.
	 */
	public void dropItemNaturally(Location location, ItemStack item) { droppedItems.add(item); }
}
