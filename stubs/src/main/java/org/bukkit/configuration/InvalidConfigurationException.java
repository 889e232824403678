// Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls.
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception {
	public InvalidConfigurationException(Throwable cause) { super(cause); }
}
