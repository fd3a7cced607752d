/*
 * On each join, a player without a coin account gets one created and is told so, and a player with
 * an account is shown their current balance.
 */
package me.Obvora.EasyCoins.listeners;

import me.Obvora.EasyCoins.Chat;
import me.Obvora.EasyCoins.Coins;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener  {
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		if(!Coins.hasAccount(p)){
			Coins.createAccount(p);
			Chat.sendMessage(p, ChatColor.GREEN + "Your EasyCoins account has been created", false);
		}else{
			Chat.sendMessage(p, ChatColor.GREEN + "Coins: " + Coins.getCoins(p) ,false);
		}
	}
}
