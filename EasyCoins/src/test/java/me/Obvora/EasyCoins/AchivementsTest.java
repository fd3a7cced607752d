/*
 * Checks the first-ten-coins achievement through console commands: reaching 10 coins sends two
 * messages and pays a 10-coin reward, records the player in firsttencoins.yml and happens only
 * once. It also covers a name that begins an already recorded name, a cancelled
 * FirstTenCoinsAchieveEvent and a deleted record file.
 */
package me.Obvora.EasyCoins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import me.Obvora.EasyCoins.events.achivements.FirstTenCoinsAchieveEvent;

import org.junit.Test;

public class AchivementsTest extends ServerTest {
	private static final String ACHIEVED = "[Alice] [Coins] You have achieved the achivement 'First 10 coins'\n"
			+ "[Alice] [Coins] You received 10 coins for completing the achivement 'First 10 coins'\n";

	@Test
	public void reachingTenCoinsGrantsTheRewardOnce() throws Exception {
		run("join Alice");
		// The achievement messages print before the console's confirmation; 10 added plus the
		// 10-coin reward gives 20.
		assertTrue(run("console /coins add Alice 10").startsWith(ACHIEVED + "[console]"));
		assertEquals(20, coins("Alice"));
		assertTrue(read("plugins/EasyCoins/achivements/firsttencoins.yml").contains(" Alice "));
		// Already recorded, Alice gets no messages or reward for this add.
		assertEquals("[console] [Coins] Coins have been successfully added\n[Alice] [Coins] 5 coins have been added to your account\n", run("console /coins add Alice 5"));
		assertEquals(25, coins("Alice"));
	}

	@Test
	public void aNameThatBeginsAnAchievedNameStillAchieves(){
		// Aliceson is recorded first, and Alice must still achieve.
		run("join Aliceson", "join Alice", "console /coins add Aliceson 10");
		assertTrue(run("console /coins add Alice 10").startsWith(ACHIEVED));
		assertEquals(20, coins("Alice"));
	}

	@Test
	public void aCancelledAchievementOrAMissingFileGrantsNothing(){
		EasyCoinsTest.Canceller canceller = new EasyCoinsTest.Canceller();
		canceller.type = FirstTenCoinsAchieveEvent.class;
		server.getPluginManager().registerEvents(canceller, plugin);
		run("join Alice", "join Bob");
		// Cancelled, the event brings no messages and no reward, so the balance is just the 10
		// added.
		assertEquals("[console] [Coins] Coins have been successfully added\n[Alice] [Coins] 10 coins have been added to your account\n", run("console /coins add Alice 10"));
		assertEquals(10, coins("Alice"));
		canceller.type = null;
		// With no record file the achievement is not granted, though nothing cancels it.
		new File("plugins/EasyCoins/achivements/firsttencoins.yml").delete();
		assertEquals("[console] [Coins] Coins have been successfully added\n[Bob] [Coins] 10 coins have been added to your account\n", run("console /coins add Bob 10"));
		assertEquals(10, coins("Bob"));
	}
}
