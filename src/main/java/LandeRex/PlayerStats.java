package LandeRex;

import java.util.HashMap;

/**
 * The stat values and stat modifiers of one player.
 */
public class PlayerStats {
	protected HashMap<Stats, Float> stats = new HashMap<Stats, Float>();
	protected HashMap<Stats, Float> modifiers = new HashMap<Stats, Float>();

	public Float getStat(Stats stat) {
		// Null for a stat never set, as stats starts empty.
		return stats.get(stat);
	}
}
