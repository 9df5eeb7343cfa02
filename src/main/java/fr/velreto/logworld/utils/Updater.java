/*
 * The constructor starts a thread that fetches a project's file list as JSON, takes its last entry
 * and copies that download into an update folder beside the plugin file. The result or the error
 * reaches the console only when announce is set.
 */
package fr.velreto.logworld.utils;

import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.json.simple.JSONValue;

public class Updater {
	
	public enum UpdateType {
		DEFAULT
	}
	
	public Updater(Plugin plugin, int id, File file, UpdateType type, boolean announce) {
		new Thread(() -> {
			String message;
			try {
				List<?> files = (List<?>) JSONValue.parse(new InputStreamReader(new URL(System.getProperty("logworld.updater", "https://api.curseforge.com/servermods/files?projectIds=") + id).openStream()));
				Map<?,?> latest = (Map<?,?>) files.get(files.size() - 1);
				message = "Downloaded " + latest.get("name");
				// For a name LogWorld v1.0 on version 1.0 this returns before the announce step,
				// so nothing is downloaded or printed.
				if(message.endsWith(" v" + plugin.getDescription().getVersion())) {
					return;
				}
				File update = new File(file.getParentFile(), "update/" + file.getName());
				update.getParentFile().mkdirs();
				Files.copy(new URL((String) latest.get("downloadUrl")).openStream(), update.toPath());
			}
			catch(Exception ex) {
				message = "The update check failed: " + ex;
			}
			if(announce) {
				Bukkit.getConsoleSender().sendMessage("[LogWorld] " + message);
			}
		}).start();
	}
}
