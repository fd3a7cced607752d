/*
 * Handles the /coins command and its subcommands add, take, transfer, balance, heal and
 * potioneffects, choosing the branch by the first argument without regard to case. Each branch
 * checks its own permission node, the argument count, whether named players are online and whether
 * the count is an integer, in that order, before calling Coins. Players resolved by name go to
 * Coins, and the sender and affected players then get chat replies. With no arguments a player
 * gets the menu from GUI.openGUI.
 */
package me.Obvora.EasyCoins.commands;

import me.Obvora.EasyCoins.Chat;
import me.Obvora.EasyCoins.Coins;
import me.Obvora.EasyCoins.PotionEffects;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CoinsCommands implements CommandExecutor{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The registered command name is compared, not the alias typed, so every alias of coins
		// reaches these branches.
		if(cmd.getName().equalsIgnoreCase("coins")){
			// Console senders get no reply for an empty argument list, because only a Player can
			// open an inventory.
			if(args.length == 0){
				if(sender instanceof Player){
					Player p = (Player) sender;
					GUI.openGUI(p);
				}
			}
			else if(args[0].equalsIgnoreCase("add")){
				if(sender.hasPermission("easycoins.add")){
					// For example, "/coins add Steve 10" gives args ["add", "Steve", "10"], which
					// is three entries.
					if(args.length == 3){
						// This returns null when no online player matches the name, which leads to
						// the "not online" reply.
						Player pl = Bukkit.getServer().getPlayer(args[1]);
						if(pl != null){
							if(args[2].matches("[-+]?\\d+")){ //Checks if it's an int
								// The count is parsed only after the pattern check, and a leading
								// sign passes that check, so "+5" becomes 5 and "-3" becomes -3.
								int count = Integer.parseInt(args[2]);
								Coins.addCoins(pl, count);
								sender.sendMessage(ChatColor.DARK_GREEN + "[" + ChatColor.GREEN + "Coins" + ChatColor.DARK_GREEN + "] " + ChatColor.GREEN + "Coins have been successfully added");
								// The sender is confirmed first, then the affected player is told
								// the count as it was parsed.
								Chat.sendMessage(pl, ChatColor.GREEN + "" + count + " coins have been added to your account", false);
							}else{
								sender.sendMessage(ChatColor.RED + "The count must be a number");
							}
						}else{
							sender.sendMessage(ChatColor.RED + "This player is not online");
						}
					}else{
						sender.sendMessage(ChatColor.RED + "Usage: /coins add <player> <count>");
					}
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have permission to use this command");
				}
			}else if(args[0].equalsIgnoreCase("take")){
				if(sender.hasPermission("easycoins.take")){
					if(args.length == 3){
						Player pl = Bukkit.getServer().getPlayer(args[1]);
						if(pl != null){
							if(args[2].matches("[-+]?\\d+")){
								int count = Integer.parseInt(args[2]);
								Coins.takeCoins(pl, count);
								sender.sendMessage(ChatColor.DARK_GREEN + "[" + ChatColor.GREEN + "Coins" + ChatColor.DARK_GREEN + "] " + ChatColor.GREEN + "Coins have been successfully taken");
								Chat.sendMessage(pl, ChatColor.GREEN + "" + count + " coins have been taken from your account", false);
							}else{
								sender.sendMessage(ChatColor.RED + "The count must be a number");
							}
						}else{
							sender.sendMessage(ChatColor.RED + "This player is not online");
						}
					}else{
						sender.sendMessage(ChatColor.RED + "Usage: /coins take <player> <count>");
					}
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have permission to use this command");
				}
			}else if (args[0].equalsIgnoreCase("transfer")){
				if(sender.hasPermission("easycoins.transfer")) {
					// This expects four arguments: the subcommand, the first player, the second
					// player and the count.
					if(args.length == 4){
						Player pl = Bukkit.getServer().getPlayer(args[1]);
						Player target = Bukkit.getServer().getPlayer(args[2]);
						// Both names are looked up first, but the first player is checked before
						// the target, so the first player's error is the one reported.
						if(pl != null){
							if(target != null){
								if(args[3].matches("[-+]?\\d+")){
									int count = Integer.parseInt(args[3]);
									// This branch sends no confirmation, so any message after a
									// transfer comes from Coins.transferCoins.
									Coins.transferCoins(pl, target, count);
								}else{
									sender.sendMessage(ChatColor.RED + "Count must be a number");
								}
							}else{
								sender.sendMessage(ChatColor.RED + "Target is not online");
							}
						}else{
							sender.sendMessage(ChatColor.RED + "Player is not online");
						}
					}else{
						sender.sendMessage(ChatColor.RED +  "Usage: " + "/coins transfer <player> <target> <count>");
					}
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have permission to use this command");
				}
			}else if(args[0].equalsIgnoreCase("balance")){
				if(sender.hasPermission("easycoins.balance")){
					// One argument shows the sender's own balance, and only a Player has one. Two
					// arguments look up another online player by name.
					if(args.length == 1){
						if(sender instanceof Player){
							Player p = (Player) sender;
							int count = Coins.getCoins(p);
							p.sendMessage(ChatColor.GREEN + "Coins: " + count);
						}
					}else if(args.length == 2){
						Player target = Bukkit.getServer().getPlayer(args[1]);
						if(target != null){
							int count = Coins.getCoins(target);
							sender.sendMessage(ChatColor.GREEN + target.getName() + "'s coins: " + count );
						}
					}
				}
			}else if(args[0].equalsIgnoreCase("heal")){
				if(sender.hasPermission("easycoins.heal")){
					if(sender instanceof Player){
						Player p = (Player) sender;
						// The literal 5 here must match price below. With 4 coins the red notice
						// is sent and health is left alone.
						if(Coins.getCoins(p) >= 5){
							int price = 5;
							// Health is set before the coins are taken, so the player is already
							// healed when takeCoins runs.
							p.setHealth(20);
							Coins.takeCoins(p, price);
							Chat.sendMessage(p, ChatColor.GREEN + "Healed", false);
						}else{
							Chat.sendMessage(p, ChatColor.RED + "Healing costs 5 coins.", true);
						}
						
					}
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have permission to use this command");
				}
			}else if(args[0].equalsIgnoreCase("potioneffects")){
				// This subcommand has no permission check. Any player can open the potion effects
				// menu from here.
				if(sender instanceof Player){
					Player p = (Player) sender;
					PotionEffects.openPotionEffectsGUI(p);
				}
			}else{
				// Only an unknown subcommand shows the usage line from plugin.yml.
				return false;
			}
		}
		// Returning true stops Bukkit from printing the usage line, even for branches that sent no
		// reply.
		return true;
	}

}
