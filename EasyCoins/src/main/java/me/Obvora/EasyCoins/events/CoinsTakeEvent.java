package me.Obvora.EasyCoins.events;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Fired by takeCoins before saving; cancelling keeps the stored balance unchanged.
 */
public class CoinsTakeEvent extends Event implements Cancellable{

	private boolean isCancelled;
	private static final HandlerList handlers = new HandlerList();
	private Player player;
	/**
	 * The balance after taking, not the amount taken.
	 */
	private int amount;

	/**
	 * amount can be negative, since takeCoins applies no lower bound.
	 */
	public CoinsTakeEvent(Player player, int amount){
		this.player = player;
		this.amount = amount;
	}

	public boolean isCancelled() {
		return isCancelled;
	}

	public int getAmount(){
		return amount;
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

	/**
	 * Bukkit looks up this static method when listeners register; it must return the same list as
	 * getHandlers.
	 */
	public static HandlerList getHandlerList() {
		return handlers;
	}

}
