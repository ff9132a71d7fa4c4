/*
 * End-to-end tests that start the plug-in once on a console-driven Server with players steve and
 * alex. They then type console lines and click slots, checking printed output and the player and
 * world fields. out captures what a step prints by swapping System.out, type sends lines to the
 * server, and menu joins, ops and opens the menu for a new name. All tests share one server and
 * Main's static state, so each uses its own player names.
 */
package me.nordalio.diversemenu;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.junit.Test;

public class DiverseMenuTest {
	interface Step {
		void run() throws Exception;
	}

	static Server server;
	/**
	 * A static initialiser starts the server once, before any test, and keeps its startup output
	 * for loadsFromPluginYml.
	 */
	static String started = out(() -> server = Server.start("steve", "alex"));

	static String out(Step step) {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		try {
			step.run();
		} catch (Exception e) {
			// Wraps checked exceptions so out fits in a field initialiser and in lambdas.
			throw new RuntimeException(e);
		} finally {
			// Restored in finally so a failing step never leaves System.out redirected.
			System.setOut(console);
		}
		return out.toString();
	}

	static String type(String... lines) {
		return out(() -> {
			for (String line : lines) {
				server.line(line);
			}
		});
	}

	static Player player(String name) {
		return server.players.get(name);
	}

	static Player menu(String name) {
		type("join " + name, "op " + name, name + " /diversemenu");
		return player(name);
	}

	static String lore(Player player, int slot) {
		return player.open.getItem(slot).getItemMeta().lore.get(1);
	}

	@Test
	public void loadsFromPluginYml() {
		assertTrue(started.contains("DiverseMenu ENABLED"));
		assertEquals(false, Main.vanish.get(player("steve")));
		assertTrue(out(server::stop).contains("DiverseMenu DISABLED"));
	}

	@Test
	public void opensMenuForOp() {
		String shown = type("join olly", "op olly", "olly /diversemenu");
		assertTrue(shown.contains("You have opened the Diverse Menu"));
		// Cutting each line at ' :' leaves only the opener and the slot-material pairs to compare;
		// glass panes are never printed.
		assertTrue(shown.replaceAll(" :.*", "").endsWith("[olly] opens\n  11 POTION\n  13 DIAMOND_BOOTS\n  15 FEATHER\n"
				+ "  21 COMPASS\n  23 WATCH\n  35 BARRIER\n"));
		assertEquals("§e§lDISABLED", lore(player("olly"), 11));
		assertEquals("§b§lDISABLED", lore(player("olly"), 15));
	}

	@Test
	public void refusesWithoutPermission() {
		assertTrue(type("join nora", "nora /diversemenu").contains("You don't have permission"));
		assertNull(player("nora").open);
		assertFalse(server.command(server.console, "/diversemenu"));
	}

	@Test
	public void vanishHidesFromOthers() throws Exception {
		Player vera = menu("vera");
		server.click(vera, 11);
		assertTrue(player("alex").hidden.contains("vera"));
		// Another player's menu still reads DISABLED, so the lore follows the viewer's own state.
		assertEquals("§e§lDISABLED", lore(menu("val"), 11));
		assertEquals("§e§lENABLED", lore(vera, 11));
		server.click(vera, 11);
		assertFalse(player("alex").hidden.contains("vera"));
		assertEquals("§e§lDISABLED", lore(vera, 11));
	}

	@Test
	public void laterJoinerDoesNotSeeVanished() throws Exception {
		// vic vanishes before jo joins, which exercises the hiding loop in onJoin.
		server.click(menu("vic"), 11);
		Player jo = menu("jo");
		assertTrue(jo.hidden.contains("vic"));
	}

	@Test
	public void flyToggles() throws Exception {
		Player fay = menu("fay");
		server.click(fay, 15);
		assertTrue(fay.allowFlight);
		assertEquals("§b§lENABLED", lore(fay, 15));
		server.click(fay, 15);
		assertFalse(fay.allowFlight);
		assertEquals("§b§lDISABLED", lore(fay, 15));
	}

	@Test
	public void speedMenu() throws Exception {
		Player sam = menu("sam");
		server.click(sam, 13);
		assertSame(Main.speeds, sam.open);
		server.click(sam, 14);
		assertEquals(0.8F, sam.walkSpeed, 0);
		server.click(sam, 31);
		assertEquals(0.2F, sam.walkSpeed, 0);
		server.click(sam, 35);
		assertEquals(Main.menu.title, sam.open.title);
	}

	@Test
	public void gameModeMenu() throws Exception {
		Player gus = menu("gus");
		server.click(gus, 21);
		assertSame(Main.gamemodes, gus.open);
		server.click(gus, 12);
		assertEquals(GameMode.CREATIVE, gus.gameMode);
		server.click(gus, 35);
		assertEquals(Main.menu.title, gus.open.title);
	}

	@Test
	public void timeMenu() throws Exception {
		Player tim = menu("tim");
		server.click(tim, 23);
		assertSame(Main.times, tim.open);
		server.click(tim, 16);
		assertEquals(18000, server.world.time);
		server.click(tim, 35);
		assertEquals(Main.menu.title, tim.open.title);
	}

	@Test
	public void closeAndCancel() throws Exception {
		Player cy = menu("cy");
		// An unhandled slot is still cancelled, so slot 0 keeps its item for the copy below.
		server.click(cy, 0);
		Inventory chest = server.createInventory(null, 9, "Chest");
		chest.setItem(0, cy.open.getItem(0));
		assertNotNull(chest.getItem(0));
		server.click(cy, 35);
		assertNull(cy.open);
		cy.openInventory(chest);
		// A plain chest is not a menu, so the click stays uncancelled and the server empties the
		// slot.
		server.click(cy, 0);
		assertNull(chest.getItem(0));
	}
}
