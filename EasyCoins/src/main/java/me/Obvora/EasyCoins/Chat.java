/*
 * Sends text to one player or broadcasts it to everyone online, putting ChatPrefix's red error tag
 * in front when error is true and the green coins tag otherwise.
 */
package me.Obvora.EasyCoins;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Chat {
	public static void sendMessage(Player player, String message, boolean error){
		if (error){
			player.sendMessage(ChatPrefix.errorPrefix + message);
		}else player.sendMessage(ChatPrefix.coinsPrefix + message);
	}
        public static void broacast(String message, boolean error){
            if (error){
                Bukkit.getServer().broadcastMessage(ChatPrefix.errorPrefix + message);
            }else{
                Bukkit.getServer().broadcastMessage(ChatPrefix.coinsPrefix + message);
            }    
        }
}
