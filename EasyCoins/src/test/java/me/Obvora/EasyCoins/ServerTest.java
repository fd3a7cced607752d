/*
 * Base for the console tests: before each test it deletes the plugins folder, sends standard
 * output into a buffer and starts a new Server that loads and enables the plugin from the test
 * class path. Helpers type console lines and return what they printed, look up online players and
 * read balances and files from disk.
 */
package me.Obvora.EasyCoins;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Before;

/**
 * Starts the plugin in the stand-in server from an empty server folder, as the console loads it.
 */
public abstract class ServerTest {
	/**
	 * Kept so restore can put the real standard output back after each test.
	 */
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	protected Server server;
	protected JavaPlugin plugin;
	protected String enabled;

	@Before
	public void start() throws Exception {
		Path plugins = Paths.get("plugins");
		if(Files.exists(plugins)){
			// Reverse order lists each file before its folder, so every folder is empty when it is
			// deleted.
			Files.walk(plugins).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
		}
		System.setOut(new PrintStream(out, true));
		server = new Server();
		plugin = server.load(getClass().getClassLoader());
		// Holds the enable messages; reading them clears the buffer, so the first run sees only
		// its own output.
		enabled = output();
	}

	@After
	public void restore(){
		System.setOut(stdout);
	}

	private String output(){
		String text = out.toString();
		out.reset();
		return text;
	}

	/**
	 * Types the console lines and returns what they printed.
	 */
	protected String run(String... lines){
		for(String line : lines){
			server.run(line);
		}
		return output();
	}

	protected Player player(String name){
		return server.getPlayer(name);
	}

	protected static int coins(String name){
		// Reads the file fresh on each call; a missing file or key gives 0.
		return YamlConfiguration.loadConfiguration(new File("plugins/EasyCoins/players/" + name + ".yml")).getInt("coins");
	}

	protected static String read(String path) throws IOException {
		return new String(Files.readAllBytes(Paths.get(path)), "UTF-8");
	}
}
