/*
 * Declares a Bukkit Listener with no handlers, so it responds to no events.
 */
package me.Obvora.EasyCoins.shop;

import org.bukkit.event.Listener;

public class ShopClickEvents implements Listener {
	
}
