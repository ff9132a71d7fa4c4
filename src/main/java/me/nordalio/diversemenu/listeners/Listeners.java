/*
 * Runs a chest menu of admin toggles from join and inventory-click events. Joins record the
 * newcomer as not vanished in the shared Main.vanish map and hide everyone marked vanished from
 * them. Clicks are matched to one of Main's four menus, cancelled, and dispatched by raw slot:
 * they toggle vanish or flight, set walk speed, game mode or world time, or switch menus through
 * MenuItems.
 */
package me.nordalio.diversemenu.listeners;

import me.nordalio.diversemenu.Main;
import me.nordalio.diversemenu.MenuItems;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class Listeners implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		// Stored before the loop because getOnlinePlayers includes the joiner, and a missing entry
		// would unbox null in the check below.
		Main.vanish.put(p, false);
		for(Player allp : Bukkit.getOnlinePlayers()){
			// Keeps vanished players hidden from later joiners, since hiding at toggle time
			// reaches only those online then.
			if(Main.vanish.get(allp)){
				p.hidePlayer(allp);
			}
		}
	}

	@EventHandler
	public void onClick(InventoryClickEvent e){
		Player p = (Player) e.getWhoClicked();
		int slot = e.getRawSlot();
		// The main menu is matched by title, the others by equals against Main's inventories.
		if(e.getInventory().getTitle().equals(Main.menu.getTitle())){
			// Cancelled on every slot, handled or not, so no item leaves the menu.
			e.setCancelled(true);
			if(slot == 11){
				// p got an entry in onJoin, so this unboxes; true means p is vanished now.
				if(Main.vanish.get(p)){
					Main.vanish.put(p, false);
					for(Player allp : Bukkit.getOnlinePlayers()){
						allp.showPlayer(p);
					}
					p.sendMessage(Main.prefix + "§eVanish §cdisabled");
				}else{
					Main.vanish.put(p, true);
					for(Player allp : Bukkit.getOnlinePlayers()){
						// Skips p so the player is not hidden from themselves.
						if(allp != p){
							allp.hidePlayer(p);
						}
					}
					p.sendMessage(Main.prefix + "§eVanish §aenabled");
				}
				MenuItems.diverseMenu(p);
			}else if(slot == 13){
				MenuItems.speedMenu(p);
			}else if(slot == 15){
				// Flips the setting; the check below reads it back, so the message matches the new
				// state.
				p.setAllowFlight(!p.getAllowFlight());
				if(p.getAllowFlight()){
					p.sendMessage(Main.prefix + "§bFly §aenabled");
				}else{
					p.sendMessage(Main.prefix + "§bFly §cdisabled");
				}
				MenuItems.diverseMenu(p);
			}else if(slot == 21){
				MenuItems.gameModeMenu(p);
			}else if(slot == 23){
				MenuItems.timeMenu(p);
			}else if(slot == 35){
				p.closeInventory();
			}
		}else if(e.getInventory().equals(Main.speeds)){
			e.setCancelled(true);
			// Steps of 0.2 above Bukkit's default of 0.2: slot 10 gives 0.4, 16 gives 1.0 and 31
			// restores 0.2.
			if(slot == 10){
				p.setWalkSpeed(0.4F);
				p.sendMessage(Main.prefix + "§aYou have selected §aSpeed 1");
			}else if(slot == 12){
				p.setWalkSpeed(0.6F);
				p.sendMessage(Main.prefix + "§aYou have selected §aSpeed 2");
			}else if(slot == 14){
				p.setWalkSpeed(0.8F);
				p.sendMessage(Main.prefix + "§aYou have selected §aSpeed 3");
			}else if(slot == 16){
				p.setWalkSpeed(1.0F);
				p.sendMessage(Main.prefix + "§aYou have selected §aSpeed 4");
			}else if(slot == 31){
				p.setWalkSpeed(0.2F);
				p.sendMessage(Main.prefix + "§cYou have deselected §aSpeed");
			}else if(slot == 35){
				MenuItems.diverseMenu(p);
			}
		}else if(e.getInventory().equals(Main.gamemodes)){
			e.setCancelled(true);
			if(slot == 10){
				p.setGameMode(GameMode.SURVIVAL);
				p.sendMessage(Main.prefix + "§aYour GameMode is now §5SURVIVAL");
			}else if(slot == 12){
				p.setGameMode(GameMode.CREATIVE);
				p.sendMessage(Main.prefix + "§aYour GameMode is now §5CREATIVE");
			}else if(slot == 14){
				p.setGameMode(GameMode.ADVENTURE);
				p.sendMessage(Main.prefix + "§aYour GameMode is now §5ADVENTURE");
			}else if(slot == 16){
				p.setGameMode(GameMode.SPECTATOR);
				p.sendMessage(Main.prefix + "§aYour GameMode is now §5SPECTATOR");
			}else if(slot == 35){
				MenuItems.diverseMenu(p);
			}
		}else if(e.getInventory().equals(Main.times)){
			e.setCancelled(true);
			// Changes the clicker's whole world, so every player in that world sees the new time.
			if(slot == 10){
				p.getWorld().setTime(0);
				p.sendMessage(Main.prefix + "§aThe time is now §fMorning");
			}else if(slot == 12){
				p.getWorld().setTime(6000);
				p.sendMessage(Main.prefix + "§aThe time is now §eDay");
			}else if(slot == 14){
				p.getWorld().setTime(9000);
				p.sendMessage(Main.prefix + "§aThe time is now §6Afternoon");
			}else if(slot == 16){
				p.getWorld().setTime(18000);
				p.sendMessage(Main.prefix + "§aThe time is now §7Night");
			}else if(slot == 35){
				MenuItems.diverseMenu(p);
			}
		}
	}
}
