// Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls.
package org.bukkit.enchantments;

public enum Enchantment {
	PROTECTION_ENVIRONMENTAL, DAMAGE_ALL, DIG_SPEED, ARROW_DAMAGE, LURE;

	public String getName() { return name(); }
}
