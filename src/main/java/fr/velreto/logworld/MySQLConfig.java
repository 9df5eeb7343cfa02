/*
 * Holds the database connection settings stored in mysql.yml, with defaults that leave MySQL off
 * so uses are logged to a file.
 */
package fr.velreto.logworld;

import fr.velreto.logworld.utils.Config;

import java.io.File;

import org.bukkit.plugin.Plugin;

public class MySQLConfig extends Config {
	
	public MySQLConfig(Plugin plugin) {
		CONFIG_FILE = new File(plugin.getDataFolder(), "mysql.yml");
		CONFIG_HEADER = "##################################################### #";
		CONFIG_HEADER += "\n                  LogWorld MySQL                      #";
		CONFIG_HEADER += "\n See http://dev.bukkit.org/bukkit-plugins/log-world   #";
		CONFIG_HEADER += "\n              for more informations.                  #";
		CONFIG_HEADER += "\n##################################################### #";
	}
	
	/*
	 * MYSQL CONFIG
	 */

	public boolean MySQL_Use = false;
	/**
	 * Host, port and database name are joined into the JDBC URL in LogWorld; user and password go
	 * to the driver separately.
	 */
	public String MySQL_Host = "localhost";
	public Integer MySQL_Port = 3306;
	public String MySQL_DataBase = "database";
	public String MySQL_User = "user";
	public String MySQL_Password = "password";
}
