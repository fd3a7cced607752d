// Stand-in for the Bukkit API (the Minecraft host, served by no registry here): only what EasyCoins calls.
package org.bukkit.plugin;

public interface Plugin {
}
