// Bukkit stand-in.
package org.bukkit.block;

public class Block {
	private final String[] word;
	public Block(String[] word) { this.word = word; }
	/**
	 * Coordinates are parsed from words three to five of the input line, not taken from a world.
	 */
	public int getX() { return Integer.parseInt(word[3]); }
	public int getY() { return Integer.parseInt(word[4]); }
	public int getZ() { return Integer.parseInt(word[5]); }
}
