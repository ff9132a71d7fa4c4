// Stand-in for the Bukkit API: an op has every permission.
package org.bukkit.entity;

import java.util.LinkedHashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Player extends CommandSender {
	public boolean op;
	public boolean allowFlight;
	public float walkSpeed = 0.2F;
	public GameMode gameMode = GameMode.SURVIVAL;
	public final Set<String> hidden = new LinkedHashSet<String>();
	public Inventory open;

	public Player(String name) {
		super(name);
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}

	/**
	 * No range check; Bukkit rejects speeds outside -1 to 1.
	 */
	public void setWalkSpeed(float speed) {
		walkSpeed = speed;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public World getWorld() {
		return Bukkit.getServer().world;
	}

	/**
	 * A fresh empty Location, not the player's position as in Bukkit.
	 */
	public Location getLocation() {
		return new Location();
	}

	/**
	 * Plays nothing, unlike Bukkit.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
	}

	/**
	 * Only records the name; Bukkit also removes the entity from this player's view.
	 */
	public void hidePlayer(Player player) {
		hidden.add(player.name);
	}

	public void showPlayer(Player player) {
		hidden.remove(player.name);
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		Server.print("[" + name + "] opens " + inventory.title);
		for (int slot = 0; slot < inventory.items.length; slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item != null && item.type != Material.STAINED_GLASS_PANE) {
				ItemMeta meta = item.getItemMeta();
				Server.print("  " + slot + " " + item.type + " " + meta.name + (meta.lore == null ? "" : " " + meta.lore));
			}
		}
	}

	public void closeInventory() {
		open = null;
		Server.print("[" + name + "] closes the inventory");
	}

	public String state() {
		return name + ": op " + op + ", inventory " + (open == null ? "none" : open.title) + ", fly " + allowFlight
				+ ", walk speed " + walkSpeed + ", " + gameMode + ", can't see " + hidden + ", world time " + getWorld().time;
	}
}
