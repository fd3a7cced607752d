/*
 * Holds the two colored [Coins] tags that Chat puts before messages: dark red and red for errors,
 * dark green and green otherwise.
 */
package me.Obvora.EasyCoins;

import org.bukkit.ChatColor;

public class ChatPrefix 
{
    public static String errorPrefix = ChatColor.DARK_RED + "[" + ChatColor.RED + "Coins" + ChatColor.DARK_RED + "] ";
    public static String coinsPrefix = ChatColor.DARK_GREEN + "[" + ChatColor.GREEN + "Coins" + ChatColor.DARK_GREEN + "] ";
}
