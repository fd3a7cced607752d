// Stand-in for the Bukkit API (the Minecraft host, served by no registry here): only what EasyCoins calls.
package org.bukkit.entity;

/**
 * Who clicks in an inventory; every one here is a Player.
 */
public interface HumanEntity {
}
