// Stand-in for the Bukkit API (the Minecraft host, served by no registry here): only what EasyCoins calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * The plugin's main class; its data folder is plugins/NAME/ with NAME from plugin.yml.
 */
public abstract class JavaPlugin implements Plugin {
	private FileConfiguration config;

	public void onEnable(){
	}

	public void onDisable(){
	}

	public Server getServer(){
		return Bukkit.getServer();
	}

	public Logger getLogger(){
		return Logger.getLogger(getServer().getPluginName());
	}

	public Command getCommand(String name){
		return getServer().getCommand(name);
	}

	private File getConfigFile(){
		return new File("plugins/" + getServer().getPluginName() + "/config.yml");
	}

	/**
	 * Copies the config.yml inside the plugin into its data folder, unless one is there.
	 */
	public void saveDefaultConfig(){
		File file = getConfigFile();
		if(!file.exists()){
			file.getParentFile().mkdirs();
			try(InputStream in = getClass().getResourceAsStream("/config.yml")){
				Files.copy(in, file.toPath());
			}catch(IOException e){
				throw new UncheckedIOException(e);
			}
		}
	}

	public FileConfiguration getConfig(){
		if(config == null){
			// Bukkit also takes defaults from the jar's config.yml. This does not.
			config = YamlConfiguration.loadConfiguration(getConfigFile());
		}
		return config;
	}
}
