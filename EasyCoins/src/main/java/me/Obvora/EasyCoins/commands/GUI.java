/*
 * Builds a one-row menu of five labelled items and opens it for the given player. Four items
 * describe the coin subcommands and one stands for the potion effects menu. A new inventory is
 * made on every call, and this code does nothing with clicks.
 */
package me.Obvora.EasyCoins.commands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GUI {
	public static void openGUI(Player p){
		// The null holder ties the inventory to no block or entity. A size of 9 gives one row with
		// slots 0 to 8.
		Inventory inv = Bukkit.createInventory(null, 9, ChatColor.YELLOW + "EasyCoins by " + ChatColor.GOLD + "Quillmarch"); //Size must be a multiple of 9
		ItemStack add = new ItemStack(Material.APPLE); //Item in GUI
		// Changes to addmeta reach the item only when setItemMeta is called below. The same holds
		// for each item built after this one.
		ItemMeta addmeta = add.getItemMeta(); //Item info
		addmeta.setDisplayName(ChatColor.BLUE + "/coins add <player> <count>"); //Item Name
		List<String> addlore = new ArrayList<String>();
		addlore.clear();
		addlore.add(ChatColor.DARK_BLUE + "Adds coins to the player's account");
		addmeta.setLore(addlore);
		add.setItemMeta(addmeta);
		
		ItemStack take = new ItemStack(Material.POISONOUS_POTATO); //Item in GUI
		ItemMeta takemeta = take.getItemMeta(); //Item info
		takemeta.setDisplayName(ChatColor.BLUE + "/coins take <player> <count>"); //Item Name
		List<String> takelore = new ArrayList<String>();
		takelore.clear();
		takelore.add(ChatColor.DARK_BLUE + "Takes coins from the player's account");
		takemeta.setLore(takelore);
		take.setItemMeta(takemeta);
		
		ItemStack transfer = new ItemStack(Material.CHEST); //Item in GUI
		ItemMeta transfermeta = transfer.getItemMeta(); //Item info
		transfermeta.setDisplayName(ChatColor.BLUE + "/coins transfer <player> <target> <count>"); //Item Name
		List<String> transferlore = new ArrayList<String>();
		transferlore.clear();
		transferlore.add(ChatColor.DARK_BLUE + "Transfers coins from player's account to target's account");
		transfermeta.setLore(transferlore);
		transfer.setItemMeta(transfermeta);
		
		ItemStack balance = new ItemStack(Material.GOLD_INGOT); //Item in GUI
		ItemMeta balancemeta = balance.getItemMeta(); //Item info
		// The brackets mark the player argument as optional, matching the balance branch that
		// accepts one or two arguments.
		balancemeta.setDisplayName(ChatColor.BLUE + "/coins balance [player]"); //Item Name
		List<String> balancelore = new ArrayList<String>();
		balancelore.clear();
		balancelore.add(ChatColor.DARK_BLUE + "Displays your or target's account balance");
		balancemeta.setLore(balancelore);
		balance.setItemMeta(balancemeta);
		
		ItemStack potioneffects = new ItemStack(Material.POTION); //Item in GUI
		ItemMeta potionmeta = potioneffects.getItemMeta(); //Item info
		potionmeta.setDisplayName(ChatColor.RED + "Potion effects GUI"); //Item Name
		List<String> potionlore = new ArrayList<String>();
		potionlore.clear();
		potionlore.add(ChatColor.DARK_RED + "Opens potion effects GUI");
		potionmeta.setLore(potionlore);
		potioneffects.setItemMeta(potionmeta);
		
		// Slots 0 to 3 hold the command items, slots 4 to 7 stay empty, and slot 8 puts the potion
		// entry at the right end of the row.
		inv.setItem(0, add); //Sets the item to desired slot
		inv.setItem(1, take);
		inv.setItem(2, transfer);
		inv.setItem(3, balance);
		
		inv.setItem(8, potioneffects);
		
		p.openInventory(inv); //Opens inv
	}
}
