// Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls.
package org.bukkit.event;

/**
 * Every event can be cancelled here; in Bukkit only Cancellable ones.
 */
public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
