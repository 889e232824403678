// Stand-in for the bPermissions plug-in's API: answers from a per-world table of granted nodes.
package de.bananaco.bpermissions.api;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ApiLayer {
	private static final Map<String, Map<String, Set<String>>> WORLDS = new HashMap<>();

	/** The server's part fills the table. */
	public static void grant(String world, String name, String node) {
		WORLDS.computeIfAbsent(world, w -> new HashMap<>()).computeIfAbsent(name, n -> new HashSet<>()).add(node);
	}

	public static boolean hasPermission(String world, CalculableType type, String name, String node) {
		return WORLDS.getOrDefault(world, Map.of()).getOrDefault(name, Set.of()).contains(node);
	}
}
