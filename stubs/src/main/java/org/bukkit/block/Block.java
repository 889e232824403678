// Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls.
package org.bukkit.block;

import java.util.Arrays;
import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public class Block {
	private final Location location;
	private final ItemStack[] drops;
	private Material type;

	public Block(Location location, Material type, ItemStack... drops) { this.location = location; this.type = type; this.drops = drops; }
	public Location getLocation() { return location; }
	public World getWorld() { return location.world; }
	public Material getType() { return type; }
	public void setType(Material type) { this.type = type; }
	/**
	 * Ignores tool and returns the constructor's fixed drops, unlike Bukkit, whose drops depend on
	 * the tool.
	 */
	public Collection<ItemStack> getDrops(ItemStack tool) { return Arrays.asList(drops); }
}
