package org.bukkit.configuration;

/** Stand-in for the Minecraft server API (Bukkit), written from what LandeRex calls. */
public class InvalidConfigurationException extends Exception {
	public InvalidConfigurationException(Throwable cause) { super(cause); }
}
