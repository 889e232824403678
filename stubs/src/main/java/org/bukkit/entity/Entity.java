// Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls.
package org.bukkit.entity;

import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.util.Vector;

public class Entity {
	private final EntityType type;
	private Vector velocity = new Vector(0, 0, 0);
	private EntityDamageEvent lastDamageCause;
	public boolean ejected;
	private boolean dead;

	public Entity(EntityType type) { this.type = type; }
	public EntityType getType() { return type; }
	public Vector getVelocity() { return velocity; }
	public void setVelocity(Vector velocity) { this.velocity = velocity; }
	public EntityDamageEvent getLastDamageCause() { return lastDamageCause; }
	public void setLastDamageCause(EntityDamageEvent event) { lastDamageCause = event; }
	public boolean eject() { return ejected = true; }
	public boolean isDead() { return dead; }
	/**
	 * Only marks the entity dead; it stays in World.entities, while Bukkit removes it from the
	 * world.
	 */
	public void remove() { dead = true; }
}
