// Bukkit stand-in.
package org.bukkit.entity;

import java.util.Arrays;
import org.bukkit.*;
import org.bukkit.inventory.ItemStack;

public class Player {
	private final String[] word;
	public Player(String[] word) { this.word = word; }
	public String getName() { return word[0]; }
	public World getWorld() { return () -> "world"; }
	public ItemStack getItemInHand() { return () -> Material.valueOf(word[2]); }
	public boolean isOp() { return Arrays.asList(word).lastIndexOf("op") > 5; }
	/**
	 * Only logworld.bypass is ever granted, and only by a trailing bypass word.
	 */
	public boolean hasPermission(String permission) { return Arrays.asList(word).lastIndexOf("bypass") > 5 && permission.equals("logworld.bypass"); }
	public void sendMessage(String message) { System.out.println("[to " + word[0] + "] " + message); }
}
