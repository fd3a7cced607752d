/*
 * Cancellable Bukkit event fired by Coins.addCoins before it writes. It carries the player and the
 * balance after adding, not the amount added. One static HandlerList is shared by every instance.
 */
package me.Obvora.EasyCoins.events;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class CoinsReceiveEvent extends Event  implements Cancellable{

    private boolean isCancelled;
    private static final HandlerList handlers = new HandlerList();
    private Player player;
    private int amount;
	
    public CoinsReceiveEvent(Player player, int amount){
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
     * Bukkit looks up this static method to register listeners for the event.
     */
    public static HandlerList getHandlerList() {
        return handlers;
    }
	
}
