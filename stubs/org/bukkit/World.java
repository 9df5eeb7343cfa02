// Stand-in Bukkit API.
package org.bukkit;

public interface World {
	String getName();
}
