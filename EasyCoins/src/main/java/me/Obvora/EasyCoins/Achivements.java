package me.Obvora.EasyCoins;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Scanner;

import me.Obvora.EasyCoins.events.CoinsReceiveEvent;
import me.Obvora.EasyCoins.events.achivements.FirstTenCoinsAchieveEvent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/**
 * Grants the 'First 10 coins' reward once a player's balance reaches 10; progress is kept in a
 * plain text file rather than per-player data.
 */
public class Achivements implements Listener{
	
	@EventHandler
	public void onReceive(CoinsReceiveEvent e){	
		// The event carries the balance after adding.
		if(e.getAmount() >= 10){
			if(!hasAchievedFirstTenCoins(e.getPlayer())){
				// Recording comes before paying the 10 coins because addCoins fires
				// CoinsReceiveEvent again; the recorded name makes the nested call skip the
				// reward. So only a recorded achievement is told and paid: a cancelled event or an
				// unreadable file records none.
				achieveFirsttenCoins(e.getPlayer());
				if(hasAchievedFirstTenCoins(e.getPlayer())){
					Chat.sendMessage(e.getPlayer(), ChatColor.BLUE + "You have achieved the achivement" + ChatColor.GREEN + " 'First 10 coins'", false);
					Chat.sendMessage(e.getPlayer(), ChatColor.GREEN + "You received 10 coins for completing the achivement" +
					ChatColor.GREEN + " 'First 10 coins'", false); 
					Coins.addCoins(e.getPlayer(), 10);
				}
			}
		}
	}
	
	/**
	 * Only the first line is read, so every recorded name must stay on that single line.
	 */
	public static boolean hasAchievedFirstTenCoins(Player p){
		File f = new File("plugins/EasyCoins/achivements/firsttencoins.yml");
		try (BufferedReader br = new BufferedReader(new FileReader(f.getAbsoluteFile()))) {
			String line;
			if ((line = br.readLine()) == null) {
				return false;
			} else {
				// Recorded names are padded with spaces, so this matches a whole recorded name.
				if (line.contains(" " + p.getName() + " ")) {
					return true;
				} else {
					return false;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	public static void achieveFirsttenCoins(Player p){	
		File f = new File("plugins/EasyCoins/achivements/firsttencoins.yml");
			FirstTenCoinsAchieveEvent event = new FirstTenCoinsAchieveEvent(p);
			Bukkit.getServer().getPluginManager().callEvent(event);
			if(!event.isCancelled()){
				try (Scanner scanner = new Scanner(f)) {
					 // "\\Z" reads the whole file as one token; on an empty file next() throws
					 // NoSuchElementException, which is not an IOException.
					 String content = scanner.useDelimiter("\\Z").next();
					 FileWriter fw = new FileWriter(f.getAbsoluteFile());
					 BufferedWriter bw = new BufferedWriter(fw);
					 // Names are appended with space padding on the same line so the single-line
					 // read still finds them.
					 bw.write(content + "    " + p.getName() + "   ");
					 bw.close();
				} catch (IOException e) {
					 e.printStackTrace();
				}
			}
		}

}
