// Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls.
package org.bukkit.entity;

public class Fish extends Entity {
	private double biteChance;

	public Fish(double biteChance) { super(EntityType.FISHING_HOOK); this.biteChance = biteChance; }
	public double getBiteChance() { return biteChance; }
	public void setBiteChance(double chance) { biteChance = chance; }
}
