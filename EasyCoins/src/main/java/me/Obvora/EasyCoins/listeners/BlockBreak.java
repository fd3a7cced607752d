package me.Obvora.EasyCoins.listeners;

import me.Obvora.EasyCoins.Coins;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlockBreak implements Listener{
	/**
	 * Every broken block earns 1 coin, through addCoins so CoinsReceiveEvent fires.
	 */
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e){
		// Also runs for cancelled breaks, since ignoreCancelled is off; a player without an
		// account gets nothing.
		Coins.addCoins(e.getPlayer(), 1);
	}
}
