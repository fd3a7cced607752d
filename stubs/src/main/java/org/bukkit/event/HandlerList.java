// Stand-in for the Bukkit API (the Minecraft host, served by no registry here): only what EasyCoins calls.
package org.bukkit.event;

/**
 * Each event type's own list; the PluginManager here keeps the listeners itself.
 */
public class HandlerList {
}
