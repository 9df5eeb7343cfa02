// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.*;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin extends Plugin {
	public abstract void onEnable();
	/**
	 * A path built beside the data folder, not the jar that was actually loaded.
	 */
	protected File getFile() { return new File(getDataFolder() + ".jar"); }
	public Server getServer() { return Bukkit.getServer(); }
}
