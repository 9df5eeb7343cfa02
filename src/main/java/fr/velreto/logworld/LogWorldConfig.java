/*
 * Holds the main plugin settings with their defaults: whether to run the updater, log actions,
 * tell operators and the console, and which items are watched.
 */
package fr.velreto.logworld;

import fr.velreto.logworld.utils.Config;

import java.io.File;
import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.plugin.Plugin;

public class LogWorldConfig extends Config {
	
	public LogWorldConfig(Plugin plugin) {
		CONFIG_FILE = new File(plugin.getDataFolder(), "config.yml");
		CONFIG_HEADER = "##################################################### #";
		CONFIG_HEADER += "\n              LogWorld Configuration                  #";
		CONFIG_HEADER += "\n See http://dev.bukkit.org/bukkit-plugins/log-world   #";
		CONFIG_HEADER += "\n              for more informations.                  #";
		CONFIG_HEADER += "\n##################################################### #";
		
		// Default watched items, all true, so they are reported and logged but not blocked.
		Items.put(Material.TNT.name(), true);
		Items.put(Material.FLINT_AND_STEEL.name(), true);
		Items.put(Material.LAVA_BUCKET.name(), true);
	}
	
	/*
	 * CONFIG
	 */
	
	public boolean EnableUpdater = true;
	public boolean LogActions = true;
	public boolean TellOps = true;
	public boolean TellConsole = true;
	/**
	 * Keys are Material names; true allows use, false cancels it, and unlisted items are ignored.
	 */
	public HashMap<String,Boolean> Items = new HashMap<String,Boolean>();
}
