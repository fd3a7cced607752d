// Stand-in for the plugin statistics client, whose server can't be reached from here: it sends nothing.
package me.Obvora.EasyCoins.mcstats;

import java.io.IOException;

import org.bukkit.plugin.Plugin;

public class Metrics {

	public Metrics(Plugin plugin) throws IOException {
	}

	public void start(){
	}
}
