/*
 * Plugin entry point. On enable it writes the default config and starts Metrics when the config's
 * Metrics flag is true. It then binds the coins command, makes the players and achievements
 * folders, and registers the listeners, among them Achivements, which reacts to CoinsReceiveEvent.
 * The folders are set up before the listeners are registered, and those listeners are what read
 * and write account and achievement files.
 */
package me.Obvora.EasyCoins;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import me.Obvora.EasyCoins.commands.CoinsCommands;
import me.Obvora.EasyCoins.listeners.BlockBreak;
import me.Obvora.EasyCoins.listeners.InventoryClick;
import me.Obvora.EasyCoins.listeners.PlayerJoin;
import me.Obvora.EasyCoins.mcstats.Metrics;
import me.Obvora.EasyCoins.shop.ShopClickEvents;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	public void onEnable(){	
		// Runs first so the config read just below has its defaults and the plugin's data folder
		// exists.
		saveDefaultConfig();	
		if(getConfig().getBoolean("Metrics")){
			try {
				Metrics metrics = new Metrics(this);
				metrics.start();
				getLogger().info("Now using Metrics");
			} catch (IOException e) {
				Bukkit.getLogger().severe("Metrics could not start!!");
			}
		}
		setupCommands();	
		getLogger().info("Plugin has been enabled");
		setupPlayersFolder();
		setupAchivementsFiles();
		getServer().getPluginManager().registerEvents(new PlayerJoin(), this);
		getServer().getPluginManager().registerEvents(new InventoryClick(), this);
		getServer().getPluginManager().registerEvents(new ShopClickEvents(), this);
		getServer().getPluginManager().registerEvents(new PotionEffectsInvClick(), this);
		getServer().getPluginManager().registerEvents(new BlockBreak(), this);
		getServer().getPluginManager().registerEvents(new Achivements(), this);
	}
	
	public void onDisable(){
		getLogger().info("Plugin has been disabled");
	}
	
	public void setupCommands(){
		getCommand("coins").setExecutor(new CoinsCommands());
	}
	
	public void setupPlayersFolder(){
		File f = new File("plugins/EasyCoins/players/");	
		if(!f.exists()){
			// mkdir makes only the last folder, so its parent must already exist.
			f.mkdir();
		}
	}
	
	public void setupAchivementsFiles(){
		File dir = new File("plugins/EasyCoins/achivements/");
		if(!dir.exists()){
			dir.mkdir();
			// The file is made only together with a new folder, so an existing folder that lacks
			// this file is left as it is.
			File firsttencoins = new File("plugins/EasyCoins/achivements/firsttencoins.yml");
			if(!firsttencoins.exists()){
				try {
					firsttencoins.createNewFile();
					FileWriter fw = new FileWriter(firsttencoins.getAbsoluteFile());
			        BufferedWriter bw = new BufferedWriter(fw);
			        // The seed text gives the file content, because Achivements reads the whole
			        // file with a Scanner whose next() needs a token, then appends names after it.
			        bw.write("YouDontHaveToEditThisFile");
			        bw.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
