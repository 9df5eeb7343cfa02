/*
 * Bukkit plugin that watches right-clicks on blocks made while holding configured items, blocks
 * the forbidden ones, reports each use to online operators and the console, and records it in a
 * MySQL table or a log file. onEnable must run first: it fills the static settings and the
 * statement that the interaction handler and onDisable read. Settings live in config.yml and
 * mysql.yml through their config classes.
 */
package fr.velreto.logworld;

import fr.velreto.logworld.utils.Metrics;
import fr.velreto.logworld.utils.Updater;
import fr.velreto.logworld.utils.Utils;

import java.io.File;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class LogWorld extends JavaPlugin implements Listener {
	
	/**
	 * Static so the handler and onDisable share what onEnable set up; null until onEnable runs.
	 */
	private static LogWorldConfig config;
	private static MySQLConfig mysql;
	/**
	 * Single statement whose connection also serves the prepared inserts; stays null when MySQL is
	 * off, which onDisable checks.
	 */
	private static Statement stat;
	
	@Override
	public void onEnable() {
		try {
			config = new LogWorldConfig(this);
			// Pruning below runs after init so it applies to the item map as init leaves it.
			config.init();
			// Iterate over a copy so unknown materials can be removed from the map.
			for(String material : new ArrayList<String>(config.Items.keySet())) {
				// An unknown name could never match a held item's type name, so it is dropped with
				// a warning instead of staying silently in the map.
				if(Material.getMaterial(material) == null) {
					config.Items.remove(material);
					Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "[LogWorld] The material '" + material + "' was not found. It has been removed.");
				}
			}
			mysql = new MySQLConfig(this);
			mysql.init();
			if(mysql.MySQL_Use) {
				stat = DriverManager.getConnection("jdbc:mysql://" + mysql.MySQL_Host + ":" + mysql.MySQL_Port + "/" + mysql.MySQL_DataBase, mysql.MySQL_User, mysql.MySQL_Password).createStatement();
				stat.execute("CREATE TABLE IF NOT EXISTS LogWorld_logs(Player TINYTEXT, Date TINYTEXT, World TINYTEXT, Location TINYTEXT, Action TINYTEXT, ItemID TINYTEXT)");
			}
			// Registered only after settings and database are ready, so the handler never sees
			// null state.
			Bukkit.getPluginManager().registerEvents(this, this);
			new Metrics(this).start();
			if(config.EnableUpdater) {
				new Updater(this, 64174, getFile(), Updater.UpdateType.DEFAULT, true);
			}
		}
		catch(Exception ex) {
			ex.printStackTrace();
			getServer().getPluginManager().disablePlugin(this);
		}
	}
	
	@Override
	public void onDisable() {
		try {
			if(stat != null) {
				// Closing the connection also ends the statement.
				stat.getConnection().close();
			}
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	
	@EventHandler(priority=EventPriority.HIGHEST)
	private void onPlayerInteractEvent(PlayerInteractEvent event) {
		if(event.getAction() != Action.RIGHT_CLICK_BLOCK) {
			return;
		}
			
		Block b = event.getClickedBlock();
		Player p = event.getPlayer();
		// A null lookup means the held item is not listed, so the click is ignored; it also keeps
		// the Boolean unboxing below from failing.
		if(config.Items.get(p.getItemInHand().getType().name()) == null) {
			return;
		}
			
		// Players with this permission are neither blocked, reported nor logged.
		if(p.hasPermission("logworld.bypass")) {
			return;
		}
			
		try {
			ItemStack item = p.getItemInHand();
			// False means forbidden: the event is cancelled, but reporting and logging still run,
			// so allowed and forbidden uses are both recorded.
			if(!config.Items.get(item.getType().name())) {
				event.setCancelled(true);
				p.sendMessage(ChatColor.RED + "[LogWorld] You can't use / place this item !");
			}
			if(config.TellOps) {
				for(Player op : Bukkit.getServer().getOnlinePlayers()) {
					if(op.isOp()) {
						op.sendMessage(ChatColor.RED + "[LogWorld] '" + p.getName() + "' has used / placed some '" + item.getType().name() + "' in world '" + p.getWorld().getName() + "' at X : '" + b.getX() + "' Y : '" + b.getY() + "' Z : '" + b.getZ() + "' !");
					}
				}
			}
			if(config.TellConsole) {
				Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "[LogWorld] '" + p.getName() + "' has used / placed some '" + item.getType().name() + "' in world '" + p.getWorld().getName() + "' at X : '" + b.getX() + "' Y : '" + b.getY() + "' Z : '" + b.getZ() + "' !\u001b[0m");
			}
			if(config.LogActions) {
				if(mysql.MySQL_Use) {
					// A new prepared statement per event, closed by try-with-resources, with
					// values bound as parameters rather than joined into the SQL.
					try(PreparedStatement insert = stat.getConnection().prepareStatement("INSERT INTO LogWorld_logs(Player, Date, World, Location, Action, ItemID) VALUES(?, ?, ?, ?, ?, ?)")) {
						insert.setString(1, p.getName());
						insert.setString(2, Utils.date());
						insert.setString(3, p.getWorld().getName());
						insert.setString(4, "X : " + b.getX() + " Y : " + b.getY() + " Z : " + b.getZ());
						insert.setString(5, "Has used");
						insert.setString(6, item.getType().name());
						insert.execute();
					}
				}
				else {
					// Without MySQL the entry goes, as one bracketed line, to a file in the data
					// folder named from the plugin's name and version.
					Utils.logToFile(new File(getDataFolder(), getDescription().getName() + " v" + getDescription().getVersion() + ".log"), "[" + Utils.date() + "] [" + p.getName() + "] [" + p.getWorld().getName() + "] [X : " + b.getX() + " Y : " + b.getY() + " Z : " + b.getZ() + "] [Has used / placed] [" + item.getType().name() + "]");
				}
			}
		}
		catch(Exception ex) {
			// Failures are printed and swallowed; a cancel already set on the event stays in
			// place.
			ex.printStackTrace();
		}
	}
}
