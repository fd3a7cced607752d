/*
 * Sells timed potion effects and a heal for coins through a chest GUI whose title is the green
 * text "Potion effects GUI". The clicked item's material picks both the price and the reward. The
 * balance is read with Coins.getCoins, and when it reaches the price the reward is applied,
 * Coins.takeCoins deducts the price and Chat confirms; otherwise Chat states the price and nothing
 * is charged. Every click that reaches the material switch is cancelled and closes the GUI,
 * whether the purchase succeeds or not, so icons can never be taken out.
 */
package me.Obvora.EasyCoins;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Holds no fields, so one instance can serve every player; the only state a click changes is the
 * player's coin balance behind Coins and their effects.
 */
public class PotionEffectsInvClick implements Listener {

    /**
     * Runs for every inventory click on the server at default priority, and the title check below
     * makes it return early for all other inventories.
     */
    @EventHandler
    public void onInvClick(InventoryClickEvent e) {

        // The cast runs before the title check, so it is applied to the clicker of every
        // inventory, not only this GUI.
        Player player = (Player) e.getWhoClicked();

        // The colour code is part of the compared string, so an inventory titled "Potion effects
        // GUI" without the green prefix is ignored.
        String invName = ChatColor.GREEN + "Potion effects GUI";
        // equalsIgnoreCase relaxes only letter case; the colour code and the words must still
        // match exactly.
        if (!e.getInventory().getName().equalsIgnoreCase(invName)) {
            return;
        }

        // Empty slots and items without meta or a display name return with no charge. In the GUI
        // such a click is cancelled, else the cursor's item would go into the GUI and be lost when
        // it closes; in the player's own inventory it is left to normal inventory handling.
        if (e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR || e.getCurrentItem().getItemMeta() == null || e.getCurrentItem().getItemMeta().getDisplayName() == null) {
            if (e.getClickedInventory() == e.getInventory()) {
                e.setCancelled(true);
            }
            return;
        }

        // A named item in the player's own inventory is no icon: it is blocked like an unlisted one.
        if (e.getClickedInventory() != e.getInventory()) {
            e.setCancelled(true);
            player.closeInventory();
            return;
        }

        // Only the material selects the purchase; the display name is merely required to exist, so
        // two icons of the same material buy the same thing.
        switch (e.getCurrentItem().getType()) {

            case RED_ROSE:
                // The test is >=, so a balance exactly equal to the price buys: 20 coins gets
                // regeneration, while 19 gets the refusal and keeps all 19, since takeCoins is
                // never reached.
                if (Coins.getCoins(player) >= 20) {
                    e.setCancelled(true);
                    player.closeInventory();
                    // 6000 ticks is five minutes at 20 ticks per second, and amplifier 0 is level
                    // I; every effect branch uses this same duration and level.
                    player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 6000, 0));
                    Chat.sendMessage(player, ChatColor.GREEN + "Regeneration effect has been activated", false);
                    Coins.takeCoins(player, 20);
                    break;
                } else {
                    // The refusal path also cancels and closes, so the click still cannot move the
                    // icon.
                    e.setCancelled(true);
                    player.closeInventory();
                    Chat.sendMessage(player, ChatColor.RED + "This potion effect costs 20 coins", true);
                    break;
                }

            // Each price appears three times in a branch (the check, the takeCoins amount and the
            // refusal text), so changing a price means editing all three.
            case ICE:
                if (Coins.getCoins(player) >= 12) {
                    e.setCancelled(true);
                    player.closeInventory();
                    player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 6000, 0));
                    Coins.takeCoins(player, 12);
                    Chat.sendMessage(player, ChatColor.GREEN + "Speed effect has been activated", false);
                    break;
                } else {
                    e.setCancelled(true);
                    player.closeInventory();
                    Chat.sendMessage(player, ChatColor.RED + "This potion effect costs 12 coins", true);
                    break;
                }

            // Here coins are taken before the effect is added and the message is sent. No later
            // step in the branch reads the balance, so the order does not change the outcome.
            case JACK_O_LANTERN:
                if (Coins.getCoins(player) >= 30) {
                    e.setCancelled(true);
                    player.closeInventory();
                    Coins.takeCoins(player, 30);
                    Chat.sendMessage(player, ChatColor.GREEN + "Night vision effect has been activated", false);
                    player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 6000, 0));
                    break;
                } else {
                    e.setCancelled(true);
                    player.closeInventory();
                    Chat.sendMessage(player, ChatColor.RED + "This potion effect costs 30 coins", true);
                    break;
                }

            case ARROW:
                if (Coins.getCoins(player) >= 18) {
                    e.setCancelled(true);
                    player.closeInventory();
                    player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 6000, 0));
                    Coins.takeCoins(player, 18);
                    Chat.sendMessage(player, ChatColor.GREEN + "Resistance effect has been activated", false);
                    break;
                } else {
                    e.setCancelled(true);
                    player.closeInventory();
                    Chat.sendMessage(player, ChatColor.RED + "This potion effect costs 18 coins", true);
                    break;
                }

            // At 40 coins, invisibility is the dearest item. For example, a player with 35 coins
            // is refused here but can still buy speed for 12.
            case DIAMOND:
                if (Coins.getCoins(player) >= 40) {
                    e.setCancelled(true);
                    player.closeInventory();
                    player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 6000, 0));
                    Coins.takeCoins(player, 40);
                    Chat.sendMessage(player, ChatColor.GREEN + "Invisibility effect has been activated", false);
                    break;
                } else {
                    e.setCancelled(true);
                    player.closeInventory();
                    Chat.sendMessage(player, ChatColor.RED + "This potion effect costs 40 coins", true);
                    break;
                }

            // Strength shares the price of 12 with speed, though each branch keeps its own copy of
            // the number.
            case DIAMOND_SWORD:
                if (Coins.getCoins(player) >= 12) {
                    e.setCancelled(true);
                    player.closeInventory();
                    player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 6000, 0));
                    Coins.takeCoins(player, 12);
                    Chat.sendMessage(player, ChatColor.GREEN + "Strength effect has been activated", false);
                    break;
                } else {
                    e.setCancelled(true);
                    player.closeInventory();
                    Chat.sendMessage(player, ChatColor.RED + "This potion effect costs 12 coins", true);
                    break;
                }

            case GOLD_PICKAXE:
                if (Coins.getCoins(player) >= 14) {
                    e.setCancelled(true);
                    player.closeInventory();
                    player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 6000, 0));
                    Chat.sendMessage(player, ChatColor.GREEN + "Haste effect has been activated", false);
                    Coins.takeCoins(player, 14);
                    break;
                } else {
                    e.setCancelled(true);
                    player.closeInventory();
                    Chat.sendMessage(player, ChatColor.RED + "This potion effect costs 14 coins", true);
                    break;
                }

            // Water breathing and fire resistance both cost 25, and each branch repeats that
            // number on its own.
            case WATER_BUCKET:
                if (Coins.getCoins(player) >= 25) {
                    e.setCancelled(true);
                    player.closeInventory();
                    player.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 6000, 0));
                    Coins.takeCoins(player, 25);
                    Chat.sendMessage(player, ChatColor.GREEN + "Water breathing effect has been activated", false);
                    break;
                } else {
                    e.setCancelled(true);
                    player.closeInventory();
                    Chat.sendMessage(player, ChatColor.RED + "This potion effect costs 25 coins", true);
                    break;
                }

            case FIREBALL:
                if (Coins.getCoins(player) >= 25) {
                    e.setCancelled(true);
                    player.closeInventory();
                    player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 6000, 0));
                    Coins.takeCoins(player, 25);
                    Chat.sendMessage(player, ChatColor.GREEN + "Fire resistance effect has been activated", false);
                    break;
                } else {
                    e.setCancelled(true);
                    player.closeInventory();
                    Chat.sendMessage(player, ChatColor.RED + "This potion effect costs 25 coins", true);
                    break;
                }

            // The emerald grants no potion effect; it is the cheapest item at 6 coins.
            case EMERALD:
                if (Coins.getCoins(player) >= 6) {
                    e.setCancelled(true);
                    player.closeInventory();
                    // 20 fills the default health bar and the food bar. Both are set directly
                    // rather than through an effect, so nothing wears off.
                    player.setHealth(20);
                    player.setFoodLevel(20);
                    Coins.takeCoins(player, 6);
                    Chat.sendMessage(player, ChatColor.GREEN + "Healed", false);
                    break;
                } else {
                    // Here the cancel comes after the close and the message. Bukkit applies the
                    // cancel flag only once the handler returns, so the order does not matter.
                    player.closeInventory();
                    Chat.sendMessage(player, ChatColor.RED + "This potion effect costs 6 coins", true);
                    e.setCancelled(true);
                    break;
                }

            case RABBIT_FOOT:
                if (Coins.getCoins(player) >= 10) {
                    e.setCancelled(true);
                    player.closeInventory();
                    player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 6000, 0));
                    Coins.takeCoins(player, 10);
                    Chat.sendMessage(player, ChatColor.GREEN + "Jump boost effect has been activated", false);
                    break;
                } else {
                    e.setCancelled(true);
                    player.closeInventory();
                    Chat.sendMessage(player, ChatColor.RED + "This potion effect costs 10 coins", true);
                    break;
                }

            // Any material not listed above, even with a display name, is cancelled and closes the
            // GUI with no charge and no message.
            default:
                e.setCancelled(true);
                player.closeInventory();
                break;

        }

    }

}
