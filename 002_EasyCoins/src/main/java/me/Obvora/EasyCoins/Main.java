/*
 * Plugin entry point: on enable it writes the default config, starts Metrics only when the Metrics
 * option is true, binds the coins command, makes sure the players folder exists, and then
 * registers four event listeners. The folder must exist before Coins.createAccount can write
 * player files. Disabling only logs a message.
 */
package me.Obvora.EasyCoins;

import java.io.File;
import java.io.IOException;

import me.Obvora.EasyCoins.commands.CoinsCommands;
import me.Obvora.EasyCoins.listeners.InventoryClick;
import me.Obvora.EasyCoins.listeners.PlayerJoin;
import me.Obvora.EasyCoins.mcstats.Metrics;
import me.Obvora.EasyCoins.shop.ShopClickEvents;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{   
    @Override
    public void onEnable()
    {
        //Load config first
        saveDefaultConfig();
        // getBoolean yields false when the option is missing, so Metrics stays off unless the
        // config turns it on.
        if (getConfig().getBoolean("Metrics"))
        {
            try
            {
                    Metrics metrics = new Metrics(this);
                    metrics.start();
                    getLogger().info("Now using Metrics");
            }
            catch (IOException e)
            {
                    // A Metrics failure is logged and enabling goes on.
                    Bukkit.getLogger().severe("Metrics could not start!!");
            }
        }
            
        setupCommands();

        getLogger().info("Plugin has been enabled");

        setupPlayersFolder();

        getServer().getPluginManager().registerEvents(new PlayerJoin(), this);
        getServer().getPluginManager().registerEvents(new InventoryClick(), this);
        getServer().getPluginManager().registerEvents(new ShopClickEvents(), this);
        getServer().getPluginManager().registerEvents(new PotionEffectsInvClick(), this);
        
        }
    @Override
    public void onDisable()
    {
        getLogger().info("Plugin has been disabled");
    }
    
    public void setupCommands()
    {
        // getCommand returns null for a command not declared in plugin.yml, so coins must be
        // declared there.
        getCommand("coins").setExecutor(new CoinsCommands());  
    }
    //Setup folder only, player files are created separately.
    public void setupPlayersFolder()
    {
        File folder = new File("plugins/EasyCoins/players/");

        if (!folder.exists())
        {
                // mkdir creates only the last directory and its result is not checked; the
                // relative path resolves against the server's working directory.
                folder.mkdir();
        }
    }
}
