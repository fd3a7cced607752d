/*
 * Drives EasyCoins through console lines and checks both what is printed and the balances stored
 * in each player's YAML file. It covers enabling and stopping, account creation on join, the menu
 * and potion-effect clicks, the add, take, transfer, balance and heal commands, block-break
 * rewards and command errors. The Canceller and Setter listeners are registered in some tests to
 * cancel or change the coin events, showing that a cancelled event leaves balances alone and that
 * a balance a listener sets mid-event is what the command then works from.
 */
package me.Obvora.EasyCoins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.Obvora.EasyCoins.events.CoinsReceiveEvent;
import me.Obvora.EasyCoins.events.CoinsTakeEvent;
import me.Obvora.EasyCoins.events.CoinsTransferEvent;
import me.Obvora.EasyCoins.events.achivements.FirstTenCoinsAchieveEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.Test;

public class EasyCoinsTest extends ServerTest {

	@Test
	public void enableCreatesTheFilesAndStopDisables() throws Exception {
		// A fresh folder gets a config with Metrics on, which is why the enable output includes
		// the Metrics line.
		assertEquals("Metrics: true\n", read("plugins/EasyCoins/config.yml"));
		assertTrue(new File("plugins/EasyCoins/players").isDirectory());
		assertEquals("YouDontHaveToEditThisFile", read("plugins/EasyCoins/achivements/firsttencoins.yml"));
		assertEquals("[EasyCoins] Now using Metrics\n[EasyCoins] Plugin has been enabled\n", enabled);
		assertEquals("[EasyCoins] Plugin has been disabled\n", run("stop"));
	}

	@Test
	public void joinCreatesTheAccountOnceThenShowsTheBalance(){
		// The first join creates the account at 0 coins; a second join only reports the balance.
		assertEquals("[Alice] [Coins] Your EasyCoins account has been created\n", run("join Alice"));
		assertTrue(new File("plugins/EasyCoins/players/Alice.yml").exists());
		assertEquals(0, coins("Alice"));
		assertEquals("[Alice] [Coins] Coins: 0\n", run("join Alice"));
	}

	@Test
	public void menuIconsStayAndThePotionIconOpensThePotionEffectsGui(){
		run("join Alice");
		String menu = run("Alice /coins");
		// The menu has 9 slots; the listing names each filled slot with its item type and display
		// name.
		assertTrue(menu.startsWith("Alice opens EasyCoins by Quillmarch\n  slot 0: APPLE"));
		assertTrue(menu.contains("  slot 3: GOLD_INGOT /coins balance [player]\n  slot 8: POTION Potion effects GUI\n"));
		assertEquals(9, player("Alice").getOpenInventory().getSize());
		// Slot 5 is empty and slot 0 holds a plain icon, so both clicks are only cancelled.
		assertEquals("Alice's click is cancelled\n", run("Alice click 5"));
		assertEquals("Alice's click is cancelled\n", run("Alice click 0"));
		// The potion in slot 8 closes the menu and opens the potion-effects GUI, an 18-slot
		// inventory.
		assertTrue(run("Alice click 8").startsWith("Alice closes EasyCoins by Quillmarch\nAlice opens Potion effects GUI\n"));
		assertEquals(18, player("Alice").getOpenInventory().getSize());
	}

	@Test
	public void addTakeAndTransfer(){
		run("join Alice", "join Bob");
		assertEquals("[console] [Coins] Coins have been successfully added\n[Alice] [Coins] 8 coins have been added to your account\n", run("console /coins add Alice 8"));
		assertEquals("[console] [Coins] Coins have been successfully taken\n[Alice] [Coins] 2 coins have been taken from your account\n", run("console /coins take Alice 2"));
		// 8 added minus 2 taken leaves 6.
		assertEquals(6, coins("Alice"));
		// Bob is told of the coins before Alice gets the confirmation; 6 minus 3 leaves each of
		// them 3.
		assertEquals("[Bob] [Coins] 3 coins has been added to your account\n[Alice] [Coins] Coins have been successfully transfered\n", run("console /coins transfer Alice Bob 3"));
		assertEquals(3, coins("Alice"));
		assertEquals(3, coins("Bob"));
	}

	@Test
	public void balanceAndHeal(){
		run("join Alice", "join Bob", "console /coins add Alice 7");
		assertEquals("[Alice] Coins: 7\n", run("Alice /coins balance"));
		assertEquals("[Bob] Alice's coins: 7\n", run("Bob /coins balance Alice"));
		// Healing sets health to 20.0 and costs 5 coins, so 7 becomes 2.
		assertEquals("Alice health 20.0\n[Alice] [Coins] Healed\n", run("Alice /coins heal"));
		assertEquals(2, coins("Alice"));
	}

	@Test
	public void buyingAPotionEffectTakesItsPriceOnlyWhenThereAreEnoughCoins(){
		run("join Alice");
		// Exactly the 12 that the speed effect costs.
		Coins.setCoins(player("Alice"), 12);
		run("Alice /coins potioneffects");
		// A click on slot 17 is cancelled and changes nothing else.
		assertEquals("Alice's click is cancelled\n", run("Alice click 17"));
		// Slot 2 buys speed for 6000 ticks at amplifier 0; the GUI closes first and all 12 coins
		// are taken.
		assertEquals("Alice closes Potion effects GUI\nAlice gets SPEED for 6000 ticks at amplifier 0\n[Alice] [Coins] Speed effect has been activated\nAlice's click is cancelled\n", run("Alice click 2"));
		assertEquals(0, coins("Alice"));
		run("Alice /coins potioneffects");
		// At 0 coins the same click only reports the price, and the balance stays 0.
		assertEquals("Alice closes Potion effects GUI\n[Alice] [Coins] This potion effect costs 12 coins\nAlice's click is cancelled\n", run("Alice click 2"));
		assertEquals(0, coins("Alice"));
	}

	@Test
	public void breakingABlockEarnsOneCoin(){
		// Each break is worth 1 coin, so two breaks give 2.
		run("join Alice", "Alice break", "Alice break");
		assertEquals(2, coins("Alice"));
	}

	/**
	 * Cancels only events of the class held in type; for every other event it sets cancelled to
	 * false, and a null type cancels nothing.
	 */
	public static class Canceller implements Listener {
		Class<?> type;

		@EventHandler
		public void onReceive(CoinsReceiveEvent e){
			e.setCancelled(type == CoinsReceiveEvent.class);
		}

		@EventHandler
		public void onTake(CoinsTakeEvent e){
			e.setCancelled(type == CoinsTakeEvent.class);
		}

		@EventHandler
		public void onTransfer(CoinsTransferEvent e){
			e.setCancelled(type == CoinsTransferEvent.class);
		}

		@EventHandler
		public void onAchieve(FirstTenCoinsAchieveEvent e){
			e.setCancelled(type == FirstTenCoinsAchieveEvent.class);
		}
	}

	@Test
	public void cancelledEventsKeepTheBalances(){
		Canceller canceller = new Canceller();
		server.getPluginManager().registerEvents(canceller, plugin);
		run("join Alice", "join Bob");
		Coins.setCoins(player("Alice"), 5);
		canceller.type = CoinsReceiveEvent.class;
		run("console /coins add Alice 3");
		canceller.type = CoinsTakeEvent.class;
		run("console /coins take Alice 2");
		canceller.type = CoinsTransferEvent.class;
		assertEquals("", run("console /coins transfer Alice Bob 1"));
		assertEquals(5, coins("Alice"));
		assertEquals(0, coins("Bob"));
	}

	/**
	 * Sets the balance while the event is handled, as another plugin may.
	 */
	public static class Setter implements Listener {
		/**
		 * Cancels the receive but sets 1 itself, so adding 5 ends at 1.
		 */
		@EventHandler
		public void onReceive(CoinsReceiveEvent e){
			e.setCancelled(true);
			Coins.setCoins(e.getPlayer(), 1);
		}

		@EventHandler
		public void onTake(CoinsTakeEvent e){
			// Sets 9 without cancelling; taking 2 then ends at 7, so the 2 comes off the 9 the
			// listener set, not off the balance of 1 held before.
			Coins.setCoins(e.getPlayer(), 9);
		}
	}

	@Test
	public void aBalanceThatAListenerSetsDuringTheEventIsKept(){
		run("join Alice");
		server.getPluginManager().registerEvents(new Setter(), plugin);
		run("console /coins add Alice 5");
		assertEquals(1, coins("Alice"));
		run("console /coins take Alice 2");
		assertEquals(7, coins("Alice"));
	}

	@Test
	public void setCoinsStoresTheBalanceAndBroadcastReachesEveryPlayerWithTheRightPrefix(){
		// Bob's messages are captured instead of printed; entry 0 is his account-created message,
		// so the two broadcasts are entries 1 and 2.
		final List<String> got = new ArrayList<>();
		run("join Alice");
		Coins.setCoins(player("Alice"), 42);
		assertEquals(42, coins("Alice"));
		server.join(new Player("Bob"){
			@Override
			public void sendMessage(String message){
				got.add(message);
			}
		});
		// false sends with the coins prefix, true with the error prefix; with colour codes removed
		// both print as [Coins], so only the captured strings tell them apart.
		Chat.broacast("hi", false);
		Chat.broacast("oops", true);
		assertEquals(Arrays.asList(ChatPrefix.coinsPrefix + "hi", ChatPrefix.errorPrefix + "oops"), got.subList(1, 3));
		// Called with no lines, run just returns what was printed so far: here Alice's copies of
		// both broadcasts.
		assertEquals("[Alice] [Coins] hi\n[Alice] [Coins] oops\n", run());
	}

	@Test
	public void commandErrorsChangeNothing(){
		run("join Alice", "join Bob");
		// Alice is not an operator and lacks the add permission.
		assertEquals("[Alice] You don't have permission to use this command\n", run("Alice /coins add Alice 5"));
		assertEquals("[console] Usage: /coins take <player> <count>\n", run("console /coins take Alice"));
		assertEquals("[console] The count must be a number\n", run("console /coins add Alice five"));
		assertEquals("[console] This player is not online\n", run("console /coins add Carol 5"));
		// Alice has 0 coins, so the transfer fails, and the failure goes to Alice, not the
		// console.
		assertEquals("[Alice] [Coins] Failed to transfer coins\n", run("console /coins transfer Alice Bob 1"));
		assertEquals("[Alice] [Coins] Healing costs 5 coins.\n", run("Alice /coins heal"));
		// None of the failed commands moved a coin.
		assertEquals(0, coins("Alice"));
		assertEquals(0, coins("Bob"));
	}
}
