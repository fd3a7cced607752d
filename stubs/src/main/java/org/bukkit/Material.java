// Stand-in for the Bukkit API (the Minecraft host, served by no registry here): only what EasyCoins calls.
package org.bukkit;

public enum Material {
	AIR, APPLE, ARROW, CHEST, DIAMOND, DIAMOND_SWORD, EMERALD, FIREBALL, GOLD_INGOT, GOLD_PICKAXE, ICE,
	JACK_O_LANTERN, POISONOUS_POTATO, POTION, RABBIT_FOOT, RED_ROSE, WATER_BUCKET
}
