// Stand-in for the Bukkit API (the Minecraft host, served by no registry here): only what EasyCoins calls.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

/**
 * An online player; what happens to it is printed on the console.
 */
public class Player implements HumanEntity, CommandSender {
	private final String name;
	private Inventory open;

	public Player(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void sendMessage(String message){
		Server.print("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission){
		return Bukkit.getServer().hasPermission(name, permission);
	}

	public void openInventory(Inventory inv){
		open = inv;
		Server.print(name + " opens " + inv.getName());
		for(int slot = 0; slot < inv.getSize(); slot++){
			ItemStack item = inv.getItem(slot);
			if(item != null){
				Server.print("  slot " + slot + ": " + item.getType() + " " + item.getItemMeta().getDisplayName());
			}
		}
	}

	public void closeInventory(){
		if(open != null){
			Server.print(name + " closes " + open.getName());
			open = null;
		}
	}

	/**
	 * The inventory this player has open, or null.
	 */
	public Inventory getOpenInventory(){
		// Bukkit returns an InventoryView, never null.
		return open;
	}

	public void addPotionEffect(PotionEffect effect){
		Server.print(name + " gets " + effect.getType() + " for " + effect.getDuration() + " ticks at amplifier " + effect.getAmplifier());
	}

	public void setHealth(double health){
		// There is no range check here. Bukkit rejects health outside 0 to the maximum.
		Server.print(name + " health " + health);
	}

	public void setFoodLevel(int level){
		Server.print(name + " food level " + level);
	}
}
