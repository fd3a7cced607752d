// Stand-in for the Minecraft server (the host, served by no registry here): a console that loads one plugin.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Started with the plugin jar's path, it enables the plugin, then reads console lines (see README.md) until stop
 * or the end of input. What the plugin does is printed one line each, colour codes removed.
 */
public class Server {
	static{
		Logger root = Logger.getLogger("");
		for(Handler handler : root.getHandlers()){
			root.removeHandler(handler);
		}
		root.addHandler(new Handler(){
			public void publish(LogRecord record){
				print("[" + record.getLoggerName() + "] " + record.getMessage());
			}

			public void flush(){
			}

			public void close(){
			}
		});
	}

	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Set<String> ops = new HashSet<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final CommandSender console = new CommandSender(){
		public void sendMessage(String message){
			print("[console] " + message);
		}

		public boolean hasPermission(String permission){
			return true;
		}
	};
	private Map<String, Map<String, Object>> permissions;
	private String pluginName;
	private JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while((line = in.readLine()) != null){
			try{
				if(!server.run(line)){
					return;
				}
			}catch(RuntimeException e){
				print("Error: " + e);
			}
		}
		server.run("stop");
	}

	public static void print(String line){
		System.out.println(line.replaceAll("\u00a7.", ""));
	}

	/**
	 * Reads plugin.yml through the loader, creates the main class it names and enables it.
	 */
	@SuppressWarnings("unchecked")
	public JavaPlugin load(ClassLoader loader) throws ReflectiveOperationException {
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		pluginName = (String) description.get("name");
		permissions = (Map<String, Map<String, Object>>) description.get("permissions");
		for(Object name : ((Map<String, Object>) description.get("commands")).keySet()){
			commands.put((String) name, new Command((String) name));
		}
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	/**
	 * Does what one console line says; false after stop.
	 */
	public boolean run(String line){
		String[] words = line.trim().split(" +");
		if(words[0].equals("stop")){
			plugin.onDisable();
			return false;
		}else if(words[0].equals("join")){
			join(new Player(words[1]));
		}else if(words[0].equals("op")){
			ops.add(words[1]);
		}else if(words[1].startsWith("/")){
			CommandSender sender = words[0].equals("console") ? console : players.get(words[0]);
			String label = words[1].substring(1);
			commands.get(label).execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
		}else if(words[1].equals("click")){
			Player player = players.get(words[0]);
			Inventory inv = player.getOpenInventory();
			InventoryClickEvent event = new InventoryClickEvent(player, inv, inv.getItem(Integer.parseInt(words[2])));
			pluginManager.callEvent(event);
			if(event.isCancelled()){
				print(player.getName() + "'s click is cancelled");
			}
		}else if(words[1].equals("break")){
			pluginManager.callEvent(new BlockBreakEvent(players.get(words[0])));
		}
		return true;
	}

	public void join(Player player){
		players.put(player.getName(), player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
	}

	/**
	 * Exact names only here; Bukkit's getPlayer also finds an online player whose name starts with
	 * the given one, ignoring case.
	 */
	public Player getPlayer(String name){
		return players.get(name);
	}

	public PluginManager getPluginManager(){
		return pluginManager;
	}

	/**
	 * Returns nothing here, while Bukkit's broadcastMessage returns the number of players it
	 * reached.
	 */
	public void broadcastMessage(String message){
		for(Player player : players.values()){
			player.sendMessage(message);
		}
	}

	public Command getCommand(String name){
		return commands.get(name);
	}

	public String getPluginName(){
		return pluginName;
	}

	/**
	 * Operators hold every permission; other players those whose plugin.yml default is true.
	 */
	public boolean hasPermission(String player, String permission){
		return ops.contains(player) || (permissions.containsKey(permission) && Boolean.TRUE.equals(permissions.get(permission).get("default")));
	}
}
