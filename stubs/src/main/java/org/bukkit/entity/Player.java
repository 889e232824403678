// Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity {
	private final String name;
	private final World world;
	private final PlayerInventory inventory = new PlayerInventory();
	/** The nodes granted to him, and the chat lines he was sent. */
	public final Set<String> permissions = new HashSet<>();
	public final List<String> messages = new ArrayList<>();
	public ItemStack itemInHand = new ItemStack(Material.AIR, 0);

	public Player(String name, World world) { super(EntityType.PLAYER); this.name = name; this.world = world; }
	public String getName() { return name; }
	public World getWorld() { return world; }
	public PlayerInventory getInventory() { return inventory; }
	public ItemStack getItemInHand() { return itemInHand; }
	public boolean hasPermission(String node) { return permissions.contains(node); }
	public void updateInventory() {}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[chat to " + name + "] " + message);
	}

	/**
	 * Always makes an Arrow whatever type is asked, where Bukkit launches the requested type.
	 */
	public <T extends Entity> T launchProjectile(Class<T> type) {
		T projectile = type.cast(new Arrow());
		world.entities.add(projectile);
		return projectile;
	}
}
