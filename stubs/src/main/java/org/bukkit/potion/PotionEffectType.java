// Stand-in for the Bukkit API (the Minecraft host, served by no registry here): only what EasyCoins calls.
package org.bukkit.potion;

public enum PotionEffectType {
	DAMAGE_RESISTANCE, FAST_DIGGING, FIRE_RESISTANCE, INCREASE_DAMAGE, INVISIBILITY, JUMP, NIGHT_VISION, REGENERATION,
	SPEED, WATER_BREATHING
}
