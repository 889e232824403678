// Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, Permission> permissions = new HashMap<>();
	private final Map<String, Plugin> plugins = new HashMap<>();

	/**
	 * The plugin argument is ignored here.
	 */
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
	public void addPermission(Permission permission) { permissions.put(permission.getName(), permission); }
	public Permission getPermission(String name) { return permissions.get(name); }
	public void addPlugin(Plugin plugin) { plugins.put(plugin.getName(), plugin); }
	public Plugin getPlugin(String name) { return plugins.get(name); }

	/** Runs every registered @EventHandler method whose parameter takes the event. */
	public void callEvent(Event event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						// Bukkit logs a failing handler and goes on; this stub stops dispatch and
						// throws.
						throw new IllegalStateException(e.getCause());
					}
				}
			}
		}
	}
}
