/*
 * Bukkit plugin entry point that keeps the shared menu inventories, message strings and per-player
 * vanish flags as static state, registers the Listeners on enable, and opens the main menu for the
 * diversemenu command. onEnable seeds the vanish map with false for each player online at that
 * moment, and MenuItems.diverseMenu reads that flag when it builds the Vanish lore.
 */
package me.nordalio.diversemenu;

import java.util.HashMap;

import me.nordalio.diversemenu.listeners.Listeners;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public static Inventory menu = Bukkit.getServer().createInventory(null, 36, "§1§k:§3§lDiverse§b§lMenu§1§k:");
	public static Inventory speeds = Bukkit.getServer().createInventory(null, 36, "§a§lSelect the speed");
	public static Inventory gamemodes = Bukkit.getServer().createInventory(null, 36, "§5§lSelect the GameMode");
	public static Inventory times = Bukkit.getServer().createInventory(null, 36, "§6§lSelect the time");
	public static String prefix = "§8<§3§lDiverse§b§lMenu§8> ";
	/**
	 * Keyed by the Player object itself; a true value makes the main menu's Vanish lore read
	 * ENABLED.
	 */
	public static HashMap<Player, Boolean> vanish = new HashMap<Player, Boolean>();
	public static String noperm = "§cYou don't have permission to execute this command!";
	
	public void onEnable(){
		Bukkit.getConsoleSender().sendMessage("§a§lDiverseMenu ENABLED");
		Bukkit.getPluginManager().registerEvents(new Listeners(), this);
		for(Player allp : Bukkit.getOnlinePlayers()){
			vanish.put(allp, false);
		}
	}
	public void onDisable(){
		Bukkit.getConsoleSender().sendMessage("§c§lDiverseMenu DISABLED");
	}
	
	/**
	 * Acts only on the bare command with no arguments sent by a player; console senders and calls
	 * with arguments fall through, and every path returns false.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(args.length == 0 && cmd.getName().equalsIgnoreCase("diversemenu")){
			if(!(sender instanceof Player)){
				return false;
			}
			Player p = (Player) sender;
			if(p.hasPermission("DiverseMenu.use")){
				p.sendMessage(prefix + "§bYou have opened the Diverse Menu");
				MenuItems.diverseMenu(p);
			}else{
				p.sendMessage(prefix + noperm);
			}
		}
		return false;
	}
}
