/*
 * Sends the plugin's version and online player count to a statistics URL on a daemon timer, once
 * at start and then every fifteen minutes.
 */
package fr.velreto.logworld.utils;

import java.net.URLConnection;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class Metrics extends TimerTask {
	
	private final Plugin plugin;
	
	public Metrics(Plugin plugin) {
		this.plugin = plugin;
	}
	
	public void start() {
		// A TimerTask can be scheduled only once, so a second start call throws.
		new Timer(true).schedule(this, 0, 15 * 60 * 1000);
	}
	
	public void run() {
		try {
			// The logworld.metrics system property replaces the base URL, and the plugin name is
			// appended to it.
			URLConnection connection = new URL(System.getProperty("logworld.metrics", "http://report.mcstats.org/plugin/") + plugin.getDescription().getName()).openConnection();
			connection.setDoOutput(true);
			connection.getOutputStream().write(("version=" + plugin.getDescription().getVersion() + "&players=" + Bukkit.getServer().getOnlinePlayers().size()).getBytes());
			connection.getInputStream().close();
		}
		catch(Exception ex) {
		}
	}
}
