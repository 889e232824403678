// Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/**
 * Unlike Bukkit's event, it cannot be cancelled and lacks a force.
 */
public class EntityShootBowEvent extends Event {
	private final Entity shooter;
	private final ItemStack bow;
	private Entity projectile;

	public EntityShootBowEvent(Entity shooter, ItemStack bow, Entity projectile) { this.shooter = shooter; this.bow = bow; this.projectile = projectile; }
	public Entity getEntity() { return shooter; }
	public ItemStack getBow() { return bow; }
	public Entity getProjectile() { return projectile; }
	public void setProjectile(Entity projectile) { this.projectile = projectile; }
}
