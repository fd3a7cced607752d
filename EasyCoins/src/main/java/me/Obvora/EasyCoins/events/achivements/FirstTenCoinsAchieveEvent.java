/*
 * Lets listeners see and veto a player's first-ten-coins achievement before it is granted. It
 * holds only the player and a cancel flag, and it shares one static HandlerList across instances.
 */
package me.Obvora.EasyCoins.events.achivements;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Fired by achieveFirsttenCoins before the player is recorded; cancelling records nothing.
 */
public class FirstTenCoinsAchieveEvent extends Event implements Cancellable{

	/**
	 * Stays false unless a listener cancels, so by default the player is recorded.
	 */
	private boolean isCancelled;
	private static final HandlerList handlers = new HandlerList();
	private Player player;

	public FirstTenCoinsAchieveEvent(Player player){
		this.player = player;
	}

	public boolean isCancelled() {
		return isCancelled;
	}

	public void setCancelled(boolean cancel) {
		isCancelled = cancel;
	}

	public Player getPlayer(){
		return player;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}

}
