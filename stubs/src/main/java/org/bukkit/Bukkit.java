// Stand-in for the Bukkit API (the Minecraft host, served by no registry here): only what EasyCoins calls.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public final class Bukkit {
	static Server server;

	public static Server getServer(){
		return server;
	}

	public static Logger getLogger(){
		return Logger.getLogger("Minecraft");
	}

	/**
	 * The owner is ignored here. Bukkit keeps it as the holder.
	 */
	public static Inventory createInventory(InventoryHolder owner, int size, String title){
		return new Inventory(size, title);
	}
}
