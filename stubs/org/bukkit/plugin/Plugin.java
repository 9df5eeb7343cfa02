// Bukkit stand-in.
package org.bukkit.plugin;

import java.io.File;

public abstract class Plugin {
	public PluginDescriptionFile description;
	/**
	 * Built from the name under a relative plugins folder, not set by a loader.
	 */
	public File getDataFolder() { return new File("plugins", description.getName()); }
	public PluginDescriptionFile getDescription() { return description; }
	public abstract void onDisable();
}
