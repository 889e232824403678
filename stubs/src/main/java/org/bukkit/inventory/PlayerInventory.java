// Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;

public class PlayerInventory {
	/** Empty slots hold AIR, as on the server. */
	public final ItemStack[] armor = { new ItemStack(Material.AIR, 0), new ItemStack(Material.AIR, 0), new ItemStack(Material.AIR, 0), new ItemStack(Material.AIR, 0) };
	public final List<ItemStack> contents = new ArrayList<>();

	public ItemStack[] getArmorContents() { return armor; }
	/**
	 * Appends without stacking or space limits, unlike Bukkit.
	 */
	public void addItem(ItemStack... items) { contents.addAll(Arrays.asList(items)); }
}
