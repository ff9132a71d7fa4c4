// Stand-in for the Bukkit API: an item's name and lore; flags and enchantments only change how a client draws it.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
	public String name;
	public List<String> lore;

	public void setDisplayName(String name) {
		this.name = name;
	}

	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	public void addItemFlags(ItemFlag... flags) {
	}

	public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
	}

	public ItemMeta copy() {
		ItemMeta copy = new ItemMeta();
		copy.name = name;
		copy.lore = lore;
		return copy;
	}
}
