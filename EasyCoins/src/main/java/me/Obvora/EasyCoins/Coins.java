/*
 * Keeps each player's coin balance in a YAML file under plugins/EasyCoins/players named after the
 * player, and reads and writes that file on every call with no cache. A player has an account only
 * while that file exists, and without one each method except createAccount and getPlayerFile does
 * nothing or returns 0 or false. takeCoins and addCoins fire cancellable events that carry the
 * resulting balance before they write. transferCoins wraps both behind its own event, so listeners
 * may make nested calls in between.
 */
package me.Obvora.EasyCoins;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import me.Obvora.EasyCoins.events.CoinsReceiveEvent;
import me.Obvora.EasyCoins.events.CoinsTakeEvent;
import me.Obvora.EasyCoins.events.CoinsTransferEvent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Coins {

	public static int getCoins(Player player){
		String p = player.getName();
		File f = new File("plugins/EasyCoins/players/" + p + ".yml");
		YamlConfiguration conf = YamlConfiguration.loadConfiguration(f);
		if(f.exists()){
			// getInt gives 0 when the key is missing, so a file with no coins entry reads as a
			// zero balance.
			int result = conf.getInt("coins");
			return result;
		}else{
			return 0;
		}
	}
	
	public static void takeCoins(Player player, int count){	
		File f = new File("plugins/EasyCoins/players/" + player.getName() + ".yml");
		if(f.exists()){
			// Example: a stored 15 and a count of 4 give 11, the value the event carries. Nothing
			// here stops the balance going below zero.
			int result = getCoins(player) - count;		
			CoinsTakeEvent event = new CoinsTakeEvent(player, result);
			Bukkit.getServer().getPluginManager().callEvent(event);
			// Loaded after the event, so a change a listener made during it is kept.
			YamlConfiguration conf = YamlConfiguration.loadConfiguration(f);
			if(!event.isCancelled()){
				conf.set("coins", conf.getInt("coins") - count);
			}
			// Saved even when the event is cancelled, which writes back the file as it was just
			// reloaded.
			try {
			    conf.save(f);
			} catch (IOException e) {
			   e.printStackTrace();
			}		
		}
	}
	
	public static boolean hasAccount(Player player){
		String p = player.getName();
		File f = new File("plugins/EasyCoins/players/" + p + ".yml");
		return f.exists();
	}
	
	public static void addCoins(Player player, int count){	
		if(hasAccount(player)){
			File f = new File("plugins/EasyCoins/players/" + player.getName() + ".yml");
			// Example: a stored 5 plus 10 gives 15 for the event. Achivements then pays 10 through
			// a nested addCoins that saves 15. The reload below reads that 15 and adds this call's
			// 10, leaving 25.
			int result = getCoins(player) + count;
			
			/*
			 * Call CoinsReceiveEvent
			 */
			CoinsReceiveEvent event = new CoinsReceiveEvent(player , result);
			Bukkit.getServer().getPluginManager().callEvent(event);
			// Loaded after the event, so a nested addCoins or other change by a
			// listener is kept, also when the event is cancelled.
			YamlConfiguration conf = YamlConfiguration.loadConfiguration(f);	
			if(!event.isCancelled()){
				conf.set("coins", conf.getInt("coins") + count);
			}
			try {
			    conf.save(f);
			} catch (IOException e) {
			   e.printStackTrace();
			}		
		}
	}
	
	/**
	 * Overwrites the balance with no event and no lower bound.
	 */
	public static void setCoins(Player player, int count){
		String p = player.getName();
		File f = new File("plugins/EasyCoins/players/" + p + ".yml");
		if(hasAccount(player)){
			YamlConfiguration conf = YamlConfiguration.loadConfiguration(f);
			conf.set("coins", count);
			try {
			    conf.save(f);
			} catch (IOException e) {
			   e.printStackTrace();
			}
		}
	}
	
	public static void createAccount(Player player){
		String p = player.getName();
		File f = new File("plugins/EasyCoins/players/" + p + ".yml");
		if(!hasAccount(player)){
			try {
		           // Needs the players folder that Main.setupPlayersFolder makes at start.
		           f.createNewFile();
		           FileWriter fw = new FileWriter(f.getAbsoluteFile());
		           BufferedWriter bw = new BufferedWriter(fw);
		           bw.write("coins: 0");
		           bw.close();
		        } catch (IOException e) {
		           e.printStackTrace();
		        }
		}
	}
	
	/**
	 * Returns the path whether or not the account exists.
	 */
	public static File getPlayerFile(Player player){
		String p = player.getName();
		File f = new File("plugins/EasyCoins/players/" + p + ".yml");
		return f;
	}
	
	public static boolean transferCoins(Player player, Player target, int count){	
		if(hasAccount(player) && hasAccount(target) ){
			// The sender's balance is checked before taking only here; an equal balance is enough
			// and leaves zero.
			if(getCoins(player) >= count){
				CoinsTransferEvent event = new CoinsTransferEvent(player, target, count);
				Bukkit.getServer().getPluginManager().callEvent(event);
				if(!event.isCancelled()){
					// The take and the add each fire their own event, and either can be cancelled
					// on its own; the return value follows only the transfer event.
					takeCoins(player, count);
					addCoins(target, count);
					Chat.sendMessage(target, "" + ChatColor.GREEN + count + " coins has been added to your account", false);
					Chat.sendMessage(player, ChatColor.GREEN + "Coins have been successfully transfered", false);
					return true;
				}else{
					return false;
				}
			}else{
				Chat.sendMessage(player, ChatColor.RED + "Failed to transfer coins", true);
				return false;
			}
		}else{
			Chat.sendMessage(player, ChatColor.RED + "Failed to transfer coins", true);
			return false;
		}
	}
	
}
