/*
 * Carries one coin transfer between two players through Bukkit's event system, so listeners can
 * read both players and the count and veto the transfer. Every instance shares one static
 * HandlerList, which getHandlers returns and getHandlerList exposes for Bukkit to find.
 */
package me.Obvora.EasyCoins.events;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Fired by transferCoins before any coins move; cancelling moves none.
 */
public class CoinsTransferEvent extends Event implements Cancellable{

	/**
	 * Starts false, so the transfer goes ahead unless some listener cancels it.
	 */
	private boolean isCancelled;
	private static final HandlerList handlers = new HandlerList();
	private Player player;
	private Player target;
	private int count;

	public CoinsTransferEvent(Player player, Player target, int count){
		this.player = player;
		this.target = target;
		this.count = count;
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

	public Player getTarget(){
		return target;
	}

	public int getCount(){
		return count;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}

}
