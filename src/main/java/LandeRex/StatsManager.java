/*
 * Keeps each player's PlayerStats in a static map keyed by the Player object, which Config fills
 * and reads; the getters hand out the live stat or modifier map, or null for a player not in it.
 */
package LandeRex;

import java.util.HashMap;
import java.util.Random;

import org.bukkit.entity.Player;

public class StatsManager {
	public static HashMap<Player,PlayerStats> PlayerList = new HashMap<Player,PlayerStats>();
	private static Random random = new Random();

	/** True with a probability of chance percent: 0 never, 100 always. */
	public static boolean randomChance(float chance){
		return random.nextFloat()*100 < chance;
	}

	public static HashMap<Stats,Float> getPlayerStatsList(Player player){
		return PlayerList.containsKey(player) ? PlayerList.get(player).stats : null;
	}

	public static HashMap<Stats,Float> getPlayerStatsModifiersList(Player player){
		return PlayerList.containsKey(player) ? PlayerList.get(player).modifiers : null;
	}
}
