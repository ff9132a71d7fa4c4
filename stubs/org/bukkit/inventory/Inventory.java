// Stand-in for the Bukkit API.
package org.bukkit.inventory;

/**
 * Keeps no holder or viewers, unlike Bukkit.
 */
public class Inventory {
	public final String title;
	public final ItemStack[] items;

	public Inventory(String title, int size) {
		this.title = title;
		items = new ItemStack[size];
	}

	public String getTitle() {
		return title;
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}
}
