/*
 * Holds the two switches read from config.yml and moves each player's stats between
 * StatsManager.PlayerList and saved-data.yml, where a section named after the player maps stat
 * labels to numbers. load must run first, as SAVED_DATA is null until then, and savePlayerStats
 * needs the player already in PlayerList.
 */
package LandeRex;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Config {
	public static boolean USE_PERMS = true;
	public static boolean DEBUG_MODE = false;
	/** Saved player stats: player name to (stat label to value). */
	public static Path SAVED_DATA;

	public static void load(RPSPlugin plugin){
		plugin.saveDefaultConfig();
		USE_PERMS = plugin.getConfig().getBoolean("use-perms");
		DEBUG_MODE = plugin.getConfig().getBoolean("debug-mode");
		SAVED_DATA = plugin.getDataFolder().toPath().resolve("saved-data.yml");
	}

	private static YamlConfiguration readSavedData() throws IOException, InvalidConfigurationException{
		YamlConfiguration data = new YamlConfiguration();
		// A missing file reads as empty, so a first join gives empty stats.
		if(Files.exists(SAVED_DATA))data.load(SAVED_DATA.toFile());
		return data;
	}

	public static void loadPlayerStats(Player player) throws IOException, InvalidConfigurationException{
		PlayerStats stats = new PlayerStats();
		ConfigurationSection section = readSavedData().getConfigurationSection(player.getName());
		if(section != null){
			for(Map.Entry<String,Object> entry : section.getValues(false).entrySet()){
				// Keys must be Stats constant names, or valueOf throws; any Number works, so a
				// saved 42.0 comes back as 42F.
				stats.stats.put(Stats.valueOf(entry.getKey()), ((Number) entry.getValue()).floatValue());
			}
		}
		StatsManager.PlayerList.put(player, stats);
	}

	public static void savePlayerStats(Player player) throws IOException{
		YamlConfiguration data;
		try {
			// Reading the whole file first keeps other players' sections; createSection then
			// replaces only this player's.
			data = readSavedData();
		} catch (InvalidConfigurationException e) {
			throw new IOException(e);
		}
		Map<String,Float> values = new HashMap<String,Float>();
		for(Map.Entry<Stats,Float> entry : StatsManager.PlayerList.get(player).stats.entrySet()){
			values.put(entry.getKey().label, entry.getValue());
		}
		data.createSection(player.getName(), values);
		data.save(SAVED_DATA.toFile());
	}
}
