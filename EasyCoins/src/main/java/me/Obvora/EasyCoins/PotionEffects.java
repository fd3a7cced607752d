/*
 * Builds and opens a two-row chest menu showing eleven potion-effect items, each an icon with a
 * colored name and two lore lines giving its effect, a five-minute duration for the timed effects,
 * and its coin price. The one static method creates every item with the same get, edit, set
 * pattern, places them in slots 0 to 10 and opens the menu for the given player. Nothing here
 * takes coins or applies effects, and prices exist only as lore text, so whatever handles clicks
 * on this menu must keep its own prices matched to these lines.
 */
package me.Obvora.EasyCoins;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PotionEffects {
  
    /**
     * Builds a new inventory on every call, so no menu state is shared between players or between
     * openings.
     */
    public static void openPotionEffectsGUI(Player player)
    {
        // A null holder gives a menu owned by no block or entity; the size must be a multiple of
        // nine, and 18 gives two rows of nine slots, with the colored title shown above them.
        Inventory inv = Bukkit.createInventory(null, 18, "" + ChatColor.GREEN + "Potion effects GUI");
        
        //Instant heal
        ItemStack instantHeal = new ItemStack(Material.EMERALD);
        // getItemMeta hands back a copy, so name and lore changes reach the item only through the
        // setItemMeta call at the end of each block; every item below repeats this get, edit, set
        // order.
        ItemMeta instanthealmeta = instantHeal.getItemMeta();
        instanthealmeta.setDisplayName("" + ChatColor.BLUE + "Instant heal");
        List<String> instantheallore = new ArrayList<>();
        instantheallore.clear();
        // Each lore entry becomes one tooltip line under the display name: first the effect, then
        // the price.
        instantheallore.add("" + ChatColor.DARK_BLUE + "Heals you");
        // Instant heal has no duration line, unlike the timed effects that follow.
        instantheallore.add("" + ChatColor.DARK_BLUE + "Costs: 6 coins");
        instanthealmeta.setLore(instantheallore);
        instantHeal.setItemMeta(instanthealmeta);
        
        //Jump boost
        ItemStack jumpBoost = new ItemStack(Material.RABBIT_FOOT);
        ItemMeta jumpboostmeta = jumpBoost.getItemMeta();
        jumpboostmeta.setDisplayName("" + ChatColor.AQUA + "Jump boost");
        List<String> jumpboostlore = new ArrayList<>();
        jumpboostlore.clear();
        // Only the number 5 is switched to green, and the text after it returns to the item's own
        // color so the duration stands out.
        jumpboostlore.add("" + ChatColor.DARK_AQUA + "You jump higher for " + ChatColor.GREEN + "5" + ChatColor.DARK_AQUA + " minutes");
        jumpboostlore.add("" + ChatColor.DARK_AQUA + "Costs: 10 coins");
        jumpboostmeta.setLore(jumpboostlore);
        jumpBoost.setItemMeta(jumpboostmeta);
        
        ItemStack speed = new ItemStack(Material.ICE);
        ItemMeta speedmeta = speed.getItemMeta();
        // From this item on, strings begin with a ChatColor instead of an empty string;
        // concatenating it with the following String still gives the same color code followed by
        // the text.
        speedmeta.setDisplayName(ChatColor.YELLOW + "Speed");
        List<String> speedlore = new ArrayList<>();
        speedlore.clear();
        speedlore.add(ChatColor.GOLD + "You walk faster for " + ChatColor.GREEN + "5" + ChatColor.GOLD + " minutes");
        speedlore.add(ChatColor.GOLD + "Costs: 12 coins");
        speedmeta.setLore(speedlore);
        speed.setItemMeta(speedmeta);
        
        ItemStack haste = new ItemStack(Material.GOLD_PICKAXE);
        ItemMeta hastemeta = haste.getItemMeta();
        hastemeta.setDisplayName(ChatColor.RED + "Haste");
        List<String> hastelore = new ArrayList<>();
        hastelore.clear();
        hastelore.add(ChatColor.DARK_RED + "You break block faster for " + ChatColor.GREEN + "5" + ChatColor.DARK_RED + " minutes");
        hastelore.add(ChatColor.DARK_RED + "Costs: 14 coins");
        hastemeta.setLore(hastelore);
        haste.setItemMeta(hastemeta);
        
        ItemStack strength = new ItemStack(Material.DIAMOND_SWORD);
        ItemMeta strengthmeta = strength.getItemMeta();
        strengthmeta.setDisplayName(ChatColor.GREEN + "Strength");
        List<String> strengthlore = new ArrayList<>();
        strengthlore.clear();
        strengthlore.add(ChatColor.DARK_GREEN + "You are stronger for " + ChatColor.GREEN + "5" + ChatColor.DARK_GREEN + " minutes");
        // Strength costs the same 12 coins as speed; prices do not follow slot order, running 6,
        // 10, 12, 14, 12, 20, 18, 25, 25, 40, 30 from slot 0 to slot 10.
        strengthlore.add(ChatColor.DARK_GREEN + "Costs: 12 coins");
        strengthmeta.setLore(strengthlore);
        strength.setItemMeta(strengthmeta);
        
        ItemStack regeneration = new ItemStack(Material.RED_ROSE);
        ItemMeta regmeta = regeneration.getItemMeta();
        regmeta.setDisplayName(ChatColor.GRAY + "Regeneration");
        List<String> reglore = new ArrayList<>();
        reglore.clear();
        reglore.add(ChatColor.DARK_GRAY + "Gives you regeneration for " + ChatColor.GREEN + "5" + ChatColor.DARK_GRAY + " minutes");
        reglore.add(ChatColor.DARK_GRAY + "Costs: 20 coins");
        regmeta.setLore(reglore);
        regeneration.setItemMeta(regmeta);
        
        ItemStack resistance = new ItemStack(Material.ARROW);
        ItemMeta resmeta = resistance.getItemMeta();
        resmeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Resistance");
        List<String> reslore = new ArrayList<>();
        reslore.clear();
        reslore.add(ChatColor.DARK_PURPLE + "Gives you resistance for " + ChatColor.GREEN + "5" + ChatColor.DARK_PURPLE + " minutes");
        reslore.add(ChatColor.DARK_PURPLE + "Costs: 18 coins");
        resmeta.setLore(reslore);
        resistance.setItemMeta(resmeta);
        
        ItemStack fireres = new ItemStack(Material.FIREBALL);
        ItemMeta fireresmeta = fireres.getItemMeta();
        fireresmeta.setDisplayName(ChatColor.BLUE + "Fire resistance");
        List<String> firereslore = new ArrayList<>();
        firereslore.clear();
        firereslore.add(ChatColor.DARK_BLUE + "You are protected against fire for " + ChatColor.GREEN + "5" + ChatColor.DARK_BLUE + " minutes");
        firereslore.add(ChatColor.DARK_BLUE + "Costs: 25 coins");
        fireresmeta.setLore(firereslore);
        fireres.setItemMeta(fireresmeta);
        
        ItemStack waterbre = new ItemStack(Material.WATER_BUCKET);
        ItemMeta waterbremeta = waterbre.getItemMeta();
        waterbremeta.setDisplayName(ChatColor.YELLOW + "Water breathing");
        List<String> waterbrelore = new ArrayList<>();
        waterbrelore.clear();
        waterbrelore.add(ChatColor.GOLD + "You can breathe underwater for " + ChatColor.GREEN + "5" + ChatColor.GOLD + " minutes");
        waterbrelore.add(ChatColor.GOLD + "Costs: 25 coins");
        waterbremeta.setLore(waterbrelore);
        waterbre.setItemMeta(waterbremeta);
        
        ItemStack invisibility = new ItemStack(Material.DIAMOND);
        ItemMeta invismeta = invisibility.getItemMeta();
        invismeta.setDisplayName(ChatColor.RED + "Invisibility");
        List<String> invislore = new ArrayList<>();
        invislore.clear();
        invislore.add(ChatColor.DARK_RED + "You are invisible for " + ChatColor.GREEN + "5" + ChatColor.DARK_RED + " minutes");
        invislore.add(ChatColor.DARK_RED + "Costs: 40 coins");
        invismeta.setLore(invislore);
        invisibility.setItemMeta(invismeta);
        
        ItemStack nightvis = new ItemStack(Material.JACK_O_LANTERN);
        ItemMeta nightvismeta = nightvis.getItemMeta();
        nightvismeta.setDisplayName(ChatColor.GREEN + "Night vision");
        List<String> nightvislore = new ArrayList<>();
        nightvislore.clear();
        nightvislore.add(ChatColor.DARK_GREEN + "You can see well in the dark for " + ChatColor.GREEN + "5" + ChatColor.DARK_GREEN + " minutes");
        nightvislore.add(ChatColor.DARK_GREEN + "Costs: 30 coins");
        nightvismeta.setLore(nightvislore);
        nightvis.setItemMeta(nightvismeta);
        
        
        
        // A slot index maps to row index/9 and column index%9, so slots 0 to 8 fill the top row,
        // slot 10 lands at row 1, column 1, and slots 11 to 17 stay empty.
        inv.setItem(0, instantHeal);
        inv.setItem(1, jumpBoost);
        inv.setItem(2, speed);
        inv.setItem(3, haste);
        inv.setItem(4, strength);
        inv.setItem(5, regeneration);
        inv.setItem(6, resistance);
        inv.setItem(7, fireres);
        inv.setItem(8, waterbre);
        // Invisibility at slot 9 starts the second row.
        inv.setItem(9, invisibility);
        inv.setItem(10, nightvis);
        
        
        // All items are placed before opening, so the menu is complete when this player first sees
        // it.
        player.openInventory(inv);   
}
    
}
