// Stand-in Bukkit server and example.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.*;

public class Server {
	private final Map<String,Player> players = new HashMap<String,Player>();
	private final PluginManager pluginManager = new PluginManager();
	public Collection<Player> getOnlinePlayers() { return players.values(); }
	public PluginManager getPluginManager() { return pluginManager; }
	
	/**
	 * Not in Bukkit: this enables the plugin named in plugin.yml, then fires one interact event
	 * per stdin line and prints its outcome.
	 */
	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		PluginDescriptionFile description = new Yaml().loadAs(Server.class.getResourceAsStream("/plugin.yml"), PluginDescriptionFile.class);
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.main).newInstance();
		plugin.description = description;
		plugin.onEnable();
		for(Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] word = in.nextLine().split(" ");
			server.players.put(word[0], new Player(word));
			PlayerInteractEvent event = new PlayerInteractEvent(word);
			server.pluginManager.callEvent(event);
			System.out.println(event.cancelled ? "Cancelled" : "Not cancelled");
		}
	}
}
