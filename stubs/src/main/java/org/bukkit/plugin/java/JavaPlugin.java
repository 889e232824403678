// Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private String name;
	private File dataFolder;
	private YamlConfiguration config;

	/** Called by the server before it enables the plug-in. */
	public void init(String name, File dataFolder) { this.name = name; this.dataFolder = dataFolder; }
	public String getName() { return name; }
	public File getDataFolder() { return dataFolder; }
	public Logger getLogger() { return Logger.getLogger(name); }
	public void onEnable() {}

	/** Writes the config.yml held in the plug-in's jar to the data folder, unless one is there. */
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (file.exists()) return;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			Files.createDirectories(dataFolder.toPath());
			Files.copy(in, file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public YamlConfiguration getConfig() {
		if (config == null) {
			config = new YamlConfiguration();
			try {
				// Unlike Bukkit, the jar's config.yml is not set as defaults.
				config.load(new File(dataFolder, "config.yml"));
			} catch (IOException | InvalidConfigurationException e) {
				getLogger().severe("Cannot load config.yml: " + e);
			}
		}
		return config;
	}
}
