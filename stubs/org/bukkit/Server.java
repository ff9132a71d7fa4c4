// Stand-in for a Minecraft server: it loads the plug-in that plugin.yml names and takes players' lines from the console.
package org.bukkit;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public final Map<String, Player> players = new LinkedHashMap<String, Player>();
	public final CommandSender console = new CommandSender("CONSOLE");
	public final PluginManager pluginManager = new PluginManager();
	public final World world = new World();
	private final Set<String> commands = new HashSet<String>();
	private JavaPlugin plugin;

	public static void main(String[] names) throws Exception {
		Server server = start(names);
		Scanner in = new Scanner(System.in, "UTF-8");
		while (in.hasNextLine()) {
			try {
				server.line(in.nextLine());
			} catch (Exception e) {
				print(e.toString());
			}
		}
		server.stop();
	}

	public static Server start(String... names) throws Exception {
		Server server = new Server();
		Bukkit.server = server;
		for (String name : names) {
			server.players.put(name, new Player(name));
		}
		// Only main and the two-space names under commands: are read, so command aliases in
		// plugin.yml never register, unlike on Bukkit.
		Scanner yml = new Scanner(Server.class.getResourceAsStream("/plugin.yml"), "UTF-8");
		String main = null;
		String section = "";
		while (yml.hasNextLine()) {
			String line = yml.nextLine();
			if (line.startsWith("main:")) {
				main = line.substring(5).trim();
			} else if (!line.startsWith(" ")) {
				section = line;
			} else if (section.equals("commands:") && line.matches("  \\S+:")) {
				server.commands.add(line.trim().replace(":", ""));
			}
		}
		server.plugin = (JavaPlugin) Class.forName(main).newInstance();
		server.plugin.onEnable();
		return server;
	}

	public static void print(String text) {
		System.out.println(text.replaceAll("§.", ""));
	}

	/**
	 * The holder is ignored and any size is accepted; Bukkit requires a multiple of 9.
	 */
	public Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(title, size);
	}

	public void line(String line) throws Exception {
		String[] words = line.trim().split(" +");
		Player player = players.get(words[0]);
		if (words[0].equals("join")) {
			player = new Player(words[1]);
			players.put(player.name, player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
		} else if (words[0].equals("op")) {
			players.get(words[1]).op = true;
		} else if (words[0].startsWith("/")) {
			command(console, line);
		} else if (words.length == 1) {
			print(player.state());
		} else if (words[1].equals("click")) {
			click(player, Integer.parseInt(words[2]));
		} else {
			command(player, line.trim().substring(words[0].length()));
		}
	}

	public boolean command(CommandSender sender, String line) {
		String[] words = line.trim().substring(1).split(" +");
		if (!commands.contains(words[0])) {
			print("Unknown command");
			return false;
		}
		return plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void click(Player player, int slot) throws Exception {
		InventoryClickEvent event = new InventoryClickEvent(player, player.open, slot);
		pluginManager.callEvent(event);
		if (!event.cancelled) {
			// Just empties the slot; a real server moves the item onto the cursor.
			event.getInventory().setItem(slot, null);
		}
	}

	public void stop() {
		plugin.onDisable();
	}
}
