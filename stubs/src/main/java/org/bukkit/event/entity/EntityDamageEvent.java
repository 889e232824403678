// Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
	private final Entity entity;
	/**
	 * No setDamage here, unlike Bukkit.
	 */
	private final double damage;

	public EntityDamageEvent(Entity entity, double damage) { this.entity = entity; this.damage = damage; }
	public Entity getEntity() { return entity; }
	public EntityType getEntityType() { return entity.getType(); }
	public double getDamage() { return damage; }
}
