// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent {
	private final String[] word;
	public boolean cancelled;
	public PlayerInteractEvent(String[] word) { this.word = word; }
	public Player getPlayer() { return new Player(word); }
	public Action getAction() { return Action.valueOf(word[1]); }
	/**
	 * Never null in this stub, unlike Bukkit for air clicks.
	 */
	public Block getClickedBlock() { return new Block(word); }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
