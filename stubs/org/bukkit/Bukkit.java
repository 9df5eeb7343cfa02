// Bukkit stand-in.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
	static Server server;
	public static Server getServer() { return server; }
	public static PluginManager getPluginManager() { return server.getPluginManager(); }
	/**
	 * Messages go straight to stdout here, not through a Bukkit console.
	 */
	public static ConsoleCommandSender getConsoleSender() { return System.out::println; }
}
