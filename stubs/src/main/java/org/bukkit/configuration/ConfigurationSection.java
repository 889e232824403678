// Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigurationSection {
	protected Map<String, Object> values = new LinkedHashMap<>();

	/**
	 * Ignores deep and returns the live map, not a copy as Bukkit gives.
	 */
	public Map<String, Object> getValues(boolean deep) { return values; }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(values.get(path)); }

	@SuppressWarnings("unchecked")
	public ConfigurationSection getConfigurationSection(String path) {
		if (!(values.get(path) instanceof Map)) return null;
		ConfigurationSection section = new ConfigurationSection();
		section.values = (Map<String, Object>) values.get(path);
		return section;
	}

	public void createSection(String path, Map<?, ?> map) { values.put(path, new LinkedHashMap<>(map)); }
}
