// Bukkit stand-in.
package org.bukkit;

public class ChatColor {
	/**
	 * An ANSI escape string in this stub, unlike Bukkit, whose RED is an enum constant that prints
	 * as a section-sign colour code.
	 */
	public static final String RED = "\u001b[31m";
}
