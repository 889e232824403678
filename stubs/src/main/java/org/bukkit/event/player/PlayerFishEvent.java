// Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls.
package org.bukkit.event.player;

import org.bukkit.entity.Fish;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerFishEvent extends Event {
	/**
	 * Only two states; Bukkit also has CAUGHT_ENTITY, FAILED_ATTEMPT and more.
	 */
	public enum State { FISHING, CAUGHT_FISH }

	private final Player player;
	private final Fish hook;
	private final State state;

	public PlayerFishEvent(Player player, Fish hook, State state) { this.player = player; this.hook = hook; this.state = state; }
	public Player getPlayer() { return player; }
	public Fish getHook() { return hook; }
	public State getState() { return state; }
}
