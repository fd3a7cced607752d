/*
 * Keeps each player's coin balance as a coins entry in a YAML file named after the player under
 * plugins/EasyCoins/players, with static helpers to read, change and move balances. Every call
 * rebuilds the path from the player name and goes straight to the file, so the file is the only
 * shared state. createAccount must run first, because add, set and take do nothing without the
 * file and getCoins then returns 0. transferCoins checks both accounts and the sender's balance,
 * then takes, adds and messages both players.
 */
package me.Obvora.EasyCoins;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Coins 
{
	public static int getCoins(Player player)
	{
		String playername = player.getName();
		File file = new File("plugins/EasyCoins/players/" + playername + ".yml");
		YamlConfiguration conf = YamlConfiguration.loadConfiguration(file);
		if (file.exists())
		{
			// A file that lacks the coins key also gives 0, the default of getInt.
			int result = conf.getInt("coins");
			return result;
		}else return 0;
                
	}
        
	public static void takeCoins(Player player, int amount)
	{
		
		File file = new File("plugins/EasyCoins/players/" + player.getName() + ".yml");
		if (file.exists())
		{
			// The balance is read through getCoins, so with 50 coins and amount 20 the file gets
			// 30; no balance check happens here, so callers such as transferCoins check first.
			int result = getCoins(player) - amount;
			YamlConfiguration conf = YamlConfiguration.loadConfiguration(file);
			conf.set("coins", result);
			try 
			{
				conf.save(file);
			}
			catch (IOException e)
			{
				// A failed save is only printed; the caller is not told and the file keeps its old
				// value.
				e.printStackTrace();
			}
		}
                
	}
        
	public static boolean hasAccount(Player player)
	{
		String playername = player.getName();
		File file = new File("plugins/EasyCoins/players/" + playername + ".yml");
		if (file.exists())
		{
			return true;
		}else return false;
                
	}
        
	public static void addCoins(Player player, int amount)
	{
		if (hasAccount(player) == true)
		{
			File file = new File("plugins/EasyCoins/players/" + player.getName() + ".yml");
			YamlConfiguration conf = YamlConfiguration.loadConfiguration(file);
			int result = getCoins(player) + amount;
			conf.set("coins", result);
			try 
			{
				conf.save(file);
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
                
	}
        
	public static void setCoins (Player player, int amount)
	{
		String playername = player.getName();
		File file = new File("plugins/EasyCoins/players/" + playername + ".yml");
		if (hasAccount(player) == true)
		{
			YamlConfiguration conf = YamlConfiguration.loadConfiguration(file);
			conf.set("coins", amount);
			try 
			{
				conf.save(file);
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
                
	}
        
	public static void createAccount (Player player)
	{
		String playername = player.getName();
		File file = new File("plugins/EasyCoins/players/" + playername + ".yml");
		
		// An existing file is never rewritten, so repeated calls never reset a balance.
		if (hasAccount(player) == false)
		{
			
			try 
			{
				file.createNewFile();
				FileWriter fw = new FileWriter(file.getAbsoluteFile());
				BufferedWriter bw = new BufferedWriter(fw);
				// YamlConfiguration reads the plain text coins: 0 back as a coins value of 0.
				String content = "coins: 0";
				bw.write(content);
				bw.close();
	
				
			}catch (IOException e)
			{
				e.printStackTrace();
			}
		}
                
	}
        
	public static File getPlayerFile(Player player)
	{
		String playername = player.getName();
		File file = new File("plugins/EasyCoins/players/" + playername + ".yml");
			return file;
            
	}
        
	public static boolean transferCoins(Player playerOne, Player playerTwo, int amount)
	{
		if (hasAccount(playerOne) == true && hasAccount(playerTwo) == true)
		{
			// A balance equal to the amount passes: with 10 coins and a transfer of 10, the sender
			// ends at 0.
			if (getCoins(playerOne) >= amount)
			{
				// Each helper reloads the file, so taking before adding also works when both
				// players are the same: 10, take 5, add 5, back to 10.
				takeCoins(playerOne, amount);
				addCoins(playerTwo, amount);
				Chat.sendMessage(playerTwo, "" + ChatColor.GREEN + amount + " coins has been added to your account", false);
				Chat.sendMessage(playerOne, "" + ChatColor.GREEN + "Coins have been successfully transfered", false);
				return true;
			}else {
                         // Both failure branches send the same error-prefixed text, so the sender
                         // is not told which check failed.
                         Chat.sendMessage(playerOne, "" + ChatColor.RED + "Failed to transfer coins", true);   
                         return false;
                        }
		}else{
                        Chat.sendMessage(playerOne, "" + ChatColor.RED + "Failed to transfer coins", true);
                        return false;
                }
	}

    
}
