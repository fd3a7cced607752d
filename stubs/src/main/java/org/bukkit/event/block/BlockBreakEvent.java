// Stand-in for the Bukkit API (the Minecraft host, served by no registry here): only what EasyCoins calls.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Not cancellable here, unlike Bukkit.
 */
public class BlockBreakEvent extends Event {
	private static final HandlerList handlers = new HandlerList();
	private final Player player;

	public BlockBreakEvent(Player player){
		this.player = player;
	}

	public Player getPlayer(){
		return player;
	}

	@Override
	public HandlerList getHandlers(){
		return handlers;
	}
}
