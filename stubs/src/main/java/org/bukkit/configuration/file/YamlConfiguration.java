// Stand-in for the Minecraft server API (Bukkit): a YAML file, read and written by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration extends ConfigurationSection {
	public void load(File file) throws IOException, InvalidConfigurationException {
		try (Reader in = Files.newBufferedReader(file.toPath())) {
			Object loaded = new Yaml().load(in);
			if (loaded != null && !(loaded instanceof Map)) throw new InvalidConfigurationException(new YAMLException("not a map: " + file));
			values = loaded == null ? new LinkedHashMap<>() : castMap(loaded);
		} catch (YAMLException e) {
			throw new InvalidConfigurationException(e);
		}
	}

	/**
	 * Does not create missing parent folders, unlike Bukkit's save, so saving into an absent
	 * folder fails here.
	 */
	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = Files.newBufferedWriter(file.toPath())) {
			new Yaml(options).dump(values, out);
		}
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> castMap(Object map) { return (Map<String, Object>) map; }
}
