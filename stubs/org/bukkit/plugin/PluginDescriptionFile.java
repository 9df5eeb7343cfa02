// Bukkit stand-in.
package org.bukkit.plugin;

public class PluginDescriptionFile {
	public String name, version, main;
	public String getName() { return name; }
	public String getVersion() { return version; }
}
