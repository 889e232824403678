// Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> online = new HashMap<>();
	private final File pluginsFolder;

	public Server(File pluginsFolder) { this.pluginsFolder = pluginsFolder; }
	public PluginManager getPluginManager() { return pluginManager; }
	public OfflinePlayer getOfflinePlayer(String name) { return () -> online.get(name); }

	/** Loads the plug-in that plugin.yml on the class path names, and enables it. */
	public JavaPlugin enablePlugin() throws Exception {
		Map<String, Object> description;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		// Only main and name are read; Bukkit also honours depend and load order.
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		String name = (String) description.get("name");
		plugin.init(name, new File(pluginsFolder, name));
		pluginManager.addPlugin(plugin);
		plugin.onEnable();
		return plugin;
	}

	public void join(Player player) {
		online.put(player.getName(), player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
	}

	public void quit(Player player) {
		pluginManager.callEvent(new PlayerQuitEvent(player));
		online.remove(player.getName());
	}

	/** Fires the bow's shot; the event's projectile is spawned unless the shot is cancelled. */
	public EntityShootBowEvent shootBow(Player player, ItemStack bow) {
		EntityShootBowEvent event = new EntityShootBowEvent(player, bow, new Arrow());
		pluginManager.callEvent(event);
		if (!event.isCancelled() && !player.getWorld().entities.contains(event.getProjectile())) player.getWorld().entities.add(event.getProjectile());
		return event;
	}
}
