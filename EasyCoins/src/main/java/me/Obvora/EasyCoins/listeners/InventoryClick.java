package me.Obvora.EasyCoins.listeners;

import me.Obvora.EasyCoins.PotionEffects;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Handles clicks in the menu that GUI.openGUI opens, recognised by its title.
 */
public class InventoryClick implements Listener{
	@EventHandler
	public void onInvClick(InventoryClickEvent e){
		// Must equal the menu title apart from case, colour codes included.
		String invName = ChatColor.YELLOW + "EasyCoins by " + ChatColor.GOLD + "Quillmarch";
		if(!e.getInventory().getName().equalsIgnoreCase(invName)){
			return;
		}
		ItemStack item = e.getCurrentItem();
		// An empty slot of the menu is cancelled too, so the cursor's item can't be lost in it.
		if(item == null || item.getType() == Material.AIR || item.getItemMeta() == null || item.getItemMeta().getDisplayName() == null){
			if(e.getClickedInventory() == e.getInventory()){
				e.setCancelled(true);
			}
			return;
		}
		// Every icon is cancelled so none can be taken out; only the potion icon does more.
		e.setCancelled(true);
		// getInventory is the view's top inventory, so a potion in the player's own inventory is
		// blocked but opens nothing.
		if(item.getType() == Material.POTION && e.getClickedInventory() == e.getInventory()){
			// Assumes only players click in this menu.
			Player p = (Player) e.getWhoClicked();
			p.closeInventory();
			PotionEffects.openPotionEffectsGUI(p);
		}
	}
}
