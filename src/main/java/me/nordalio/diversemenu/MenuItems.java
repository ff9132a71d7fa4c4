/*
 * Builds the item layouts for the plugin's chest menus and opens them for a player with a pickup
 * sound. diverseMenu creates a fresh 36-slot inventory on each call, so its Vanish and Fly lore
 * reflect that player's current state. The speed, gamemode and time menus instead refill the
 * static inventories held in Main, which every player shares. Each menu places its buttons at
 * fixed slots first and then fills the still-empty slots with a decorative glass pane, so buttons
 * must be set before the fill loop runs.
 */
package me.nordalio.diversemenu;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MenuItems {

	/**
	 * Expects p to have an entry in Main.vanish: get returns null for a missing key, and unboxing
	 * that null in the if throws NullPointerException.
	 */
	public static void diverseMenu(Player p) {
		// Main GUI
		ItemStack van = new ItemStack(Material.POTION, 1, (short) 8270);
		ItemMeta vanm = van.getItemMeta();
		// Hiding the potion effects leaves only the custom name and lore in the tooltip.
		vanm.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		vanm.setDisplayName("§6§k:§e§lVanish§6§k:");
		if(Main.vanish.get(p)){
			vanm.setLore(Arrays.asList(new String[] { "§aClick to select §eVanish", "§e§lENABLED" }));
		}else{
			vanm.setLore(Arrays.asList(new String[] { "§aClick to select §eVanish", "§e§lDISABLED" }));
		}
		van.setItemMeta(vanm);
		
		ItemStack speed = new ItemStack(Material.DIAMOND_BOOTS, 1);
		ItemMeta speedm = speed.getItemMeta();
		speedm.setDisplayName("§2§k:§a§lSpeed§2§k:");
		speedm.setLore(Arrays.asList(new String[] { "§aClick to select §aSpeed" }));
		speed.setItemMeta(speedm);
		
		ItemStack fly = new ItemStack(Material.FEATHER, 1);
		ItemMeta flym = fly.getItemMeta();
		flym.setDisplayName("§3§k:§b§lFly§3§k:");
		// Reads whether the player may currently fly at the moment the menu is built, so the lore
		// is only as fresh as the last time the menu was opened.
		if(!p.getAllowFlight()){
			flym.setLore(Arrays.asList(new String[] { "§aClick to select §bFly", "§b§lDISABLED"}));
		}else{
			flym.setLore(Arrays.asList(new String[] { "§aClick to select §bFly", "§b§lENABLED"}));
		}
		fly.setItemMeta(flym);
		
		ItemStack GM = new ItemStack(Material.COMPASS, 1);
		ItemMeta GMm = GM.getItemMeta();
		GMm.setDisplayName("§8§k:§5§lGameMode§8§k:");
		GMm.setLore(Arrays.asList(new String[] { "§aClick to select §5GameMode" }));
		GM.setItemMeta(GMm);
		
		ItemStack time = new ItemStack(Material.WATCH, 1);
		ItemMeta timem = time.getItemMeta();
		timem.setDisplayName("§e§k:§6§lTime§e§k:");
		timem.setLore(Arrays.asList(new String[] { "§aClick to select §6Time" }));
		time.setItemMeta(timem);
		
		ItemStack cristal = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)10);
		ItemMeta cristalm = cristal.getItemMeta();
		// A level-1 enchantment with its tooltip hidden gives the pane an enchanted glint without
		// an enchant line; the true argument lets addEnchant skip its level-restriction check.
		cristalm.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		cristalm.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
		cristalm.setDisplayName("§b§k::::::");
		cristal.setItemMeta(cristalm);

		ItemStack close = new ItemStack(Material.BARRIER, 1);
		ItemMeta closem = close.getItemMeta();
		closem.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
		closem.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		closem.setDisplayName("§4§k:§5§lClose§4§k:");
		closem.setLore(Arrays.asList(new String[] { "§cClick to close" }));
		close.setItemMeta(closem);
		
		
		//Diverse Menu
		Inventory menu = Bukkit.getServer().createInventory(null, 36, Main.menu.getTitle());
		// A new inventory reuses Main.menu's title, so one player's lore never overwrites
		// another's. In the 4x9 grid, slots 11, 13 and 15 sit centred on the second row, 21 and 23
		// on the third, and 35 is the last slot.
		menu.setItem(11, van);
		menu.setItem(13, speed);
		menu.setItem(15, fly);
		menu.setItem(21, GM);
		menu.setItem(23, time);
		menu.setItem(35, close);
		// Runs over all 36 slots and fills any slot that is null or AIR, so the six buttons leave
		// 30 panes.
		for(int i = 0 ; i < 36 ; i++){
			if(menu.getItem(i) == null || menu.getItem(i).getType() == Material.AIR){
				menu.setItem(i, cristal);
			}
		}
		p.playSound(p.getLocation(), Sound.ORB_PICKUP, 1, 1);
		p.openInventory(menu);
	}
	
	/**
	 * Writes into the shared Main.speeds inventory, setting the same slots on every call, so
	 * repeated calls rebuild an identical layout for all viewers.
	 */
	public static void speedMenu(Player p) {
		ItemStack s1 = new ItemStack(Material.LEATHER_BOOTS,1);
		ItemMeta s1m = s1.getItemMeta();
		s1m.setDisplayName("§2§k:§a§lSpeed 1§2§k:");
		s1m.setLore(Arrays.asList(new String[] { "§aClick to select §aSpeed 1" }));
		s1.setItemMeta(s1m);
		
		ItemStack s2 = new ItemStack(Material.CHAINMAIL_BOOTS,1);
		ItemMeta s2m = s2.getItemMeta();
		s2m.setDisplayName("§2§k:§a§lSpeed 2§2§k:");
		s2m.setLore(Arrays.asList(new String[] { "§aClick to select §aSpeed 2" }));
		s2.setItemMeta(s2m);
		
		ItemStack s3 = new ItemStack(Material.IRON_BOOTS,1);
		ItemMeta s3m = s3.getItemMeta();
		s3m.setDisplayName("§2§k:§a§lSpeed 3§2§k:");
		s3m.setLore(Arrays.asList(new String[] { "§aClick to select §aSpeed 3" }));
		s3.setItemMeta(s3m);
		
		ItemStack s4 = new ItemStack(Material.DIAMOND_BOOTS,1);
		ItemMeta s4m = s4.getItemMeta();
		s4m.setDisplayName("§2§k:§a§lSpeed 4§2§k:");
		s4m.setLore(Arrays.asList(new String[] { "§aClick to select §aSpeed 4" }));
		s4.setItemMeta(s4m);
		
		ItemStack back = new ItemStack(Material.BOOK,1);
		ItemMeta backm = back.getItemMeta();
		backm.setDisplayName("§4§k:§c§lBack§4§k:");
		back.setItemMeta(backm);
		
		ItemStack unspeed = new ItemStack(Material.GLASS_BOTTLE,1);
		ItemMeta unspeedm = unspeed.getItemMeta();
		unspeedm.setDisplayName("§2§k:§c§lDeselect §a§lSpeed§2§k:");
		unspeedm.setLore(Arrays.asList(new String[] { "§cClick to deselect" }));
		unspeed.setItemMeta(unspeedm);
		
		ItemStack cristals = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)10);
		ItemMeta cristalsm = cristals.getItemMeta();
		cristalsm.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
		cristalsm.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		cristalsm.setDisplayName("§b§k::::::");
		cristals.setItemMeta(cristalsm);
		
		// The four speed levels are spread across the second row at even slots, the deselect
		// bottle sits at 31, the centre of the bottom row, and Back takes the last slot.
		Main.speeds.setItem(10, s1);
		Main.speeds.setItem(12, s2);
		Main.speeds.setItem(14, s3);
		Main.speeds.setItem(16, s4);
		Main.speeds.setItem(31, unspeed);
		Main.speeds.setItem(35, back);
		
		// Stops at 34 because slot 35 already holds Back. Of slots 0 to 34, five carry buttons, so
		// the first call places 30 panes; on later calls the earlier panes are still there, so the
		// check skips them.
		for(int i = 0 ; i < 35 ; i++){
			if(Main.speeds.getItem(i)== null || Main.speeds.getItem(i).getType() == Material.AIR){
				Main.speeds.setItem(i, cristals);
			}
		}
		
		p.playSound(p.getLocation(), Sound.ORB_PICKUP, 1, 1);
		p.openInventory(Main.speeds);
	}

	/**
	 * Follows the same pattern as speedMenu against the shared Main.gamemodes inventory, with four
	 * mode buttons and Back but no deselect button.
	 */
	public static void gameModeMenu(Player p) {
		ItemStack gm1 = new ItemStack(Material.DIAMOND, 1);
		ItemMeta gm1m = gm1.getItemMeta();
		gm1m.setDisplayName("§8§k:§5§lSURVIVAL§8§k:");
		gm1m.setLore(Arrays.asList(new String[] { "§aClick to select §5Survival" }));
		gm1.setItemMeta(gm1m);
		
		ItemStack gm2 = new ItemStack(Material.EMERALD, 1);
		ItemMeta gm2m = gm1.getItemMeta();
		gm2m.setDisplayName("§8§k:§5§lCREATIVE§8§k:");
		gm2m.setLore(Arrays.asList(new String[] { "§aClick to select §5CREATIVE" }));
		gm2.setItemMeta(gm2m);		
		
		ItemStack gm3 = new ItemStack(Material.GOLD_INGOT, 1);
		ItemMeta gm3m = gm3.getItemMeta();
		gm3m.setDisplayName("§8§k:§5§lADVENTURE§8§k:");
		gm3m.setLore(Arrays.asList(new String[] { "§aClick to select §5ADVENTURE" }));
		gm3.setItemMeta(gm3m);
		
		ItemStack gm4 = new ItemStack(Material.EYE_OF_ENDER, 1);
		ItemMeta gm4m = gm4.getItemMeta();
		gm4m.setDisplayName("§8§k:§5§lSPECTATOR§8§k:");
		gm4m.setLore(Arrays.asList(new String[] { "§aClick to select §5SPECTATOR" }));
		gm4.setItemMeta(gm4m);		
		
		ItemStack backg = new ItemStack(Material.BOOK,1);
		ItemMeta backgm = backg.getItemMeta();
		backgm.setDisplayName("§4§k:§c§lBack§4§k:");
		backg.setItemMeta(backgm);
		
		ItemStack cristalg = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)10);
		ItemMeta cristalgm = cristalg.getItemMeta();
		cristalgm.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
		cristalgm.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		cristalgm.setDisplayName("§b§k::::::");
		cristalg.setItemMeta(cristalgm);
		
		// Same slot layout as the speed menu: second-row slots 10, 12, 14 and 16, with Back in
		// slot 35.
		Main.gamemodes.setItem(10, gm1);
		Main.gamemodes.setItem(12, gm2);
		Main.gamemodes.setItem(14, gm3);
		Main.gamemodes.setItem(16, gm4);
		Main.gamemodes.setItem(35, backg);
		
		// Slots 0 to 34 minus the four buttons leave 31 slots for panes on the first call.
		for(int i = 0 ; i < 35 ; i++){
			if(Main.gamemodes.getItem(i)== null || Main.gamemodes.getItem(i).getType() == Material.AIR){
				Main.gamemodes.setItem(i, cristalg);
			}
		}
		
		p.playSound(p.getLocation(), Sound.ORB_PICKUP, 1, 1);
		p.openInventory(Main.gamemodes);
	}

	/**
	 * Follows the same pattern against the shared Main.times inventory. The three clay items
	 * differ only by their data value, and the night button uses a coal block.
	 */
	public static void timeMenu(Player p) {
		ItemStack morning = new ItemStack(Material.STAINED_CLAY, 1, (short)4);
		ItemMeta morningm = morning.getItemMeta();
		morningm.setDisplayName("§e§k:§f§lMorning§e§k:");
		morningm.setLore(Arrays.asList(new String[] { "§aClick to select §fMorning §atime" }));
		morning.setItemMeta(morningm);
		
		ItemStack day = new ItemStack(Material.STAINED_CLAY, 1, (short)5);
		ItemMeta daym = day.getItemMeta();
		daym.setDisplayName("§e§k:§e§lDay§e§k:");
		daym.setLore(Arrays.asList(new String[] { "§aClick to select §eDay §atime" }));
		day.setItemMeta(daym);
		
		ItemStack aftern = new ItemStack(Material.STAINED_CLAY, 1, (short)14);
		ItemMeta afternm = aftern.getItemMeta();
		afternm.setDisplayName("§e§k:§6§lAfternoon§e§k:");
		afternm.setLore(Arrays.asList(new String[] { "§aClick to select §6Afternoon §atime" }));
		aftern.setItemMeta(afternm);
		
		ItemStack night = new ItemStack(Material.COAL_BLOCK,1);
		ItemMeta nightm = night.getItemMeta();
		nightm.setDisplayName("§5§k:§7§lNight§5§k:");
		nightm.setLore(Arrays.asList(new String[] { "§aClick to select §7Night §atime" }));
		night.setItemMeta(nightm);		
		
		ItemStack backt = new ItemStack(Material.BOOK, 1);
		ItemMeta backtm = backt.getItemMeta();
		backtm.setDisplayName("§4§k:§c§lBack§4§k:");
		backt.setItemMeta(backtm);
		
		ItemStack cristalg = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)10);
		ItemMeta cristalgm = cristalg.getItemMeta();
		cristalgm.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
		cristalgm.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		cristalgm.setDisplayName("§b§k::::::");
		cristalg.setItemMeta(cristalgm);
		
		// Four time buttons across the second row and Back in the last slot, matching the other
		// sub-menus so their layouts line up.
		Main.times.setItem(10, morning);
		Main.times.setItem(12, day);
		Main.times.setItem(14, aftern);
		Main.times.setItem(16, night);
		Main.times.setItem(35, backt);
		
		// As in gameModeMenu, this excludes slot 35 and fills the 31 free slots among 0 to 34 on
		// the first call.
		for(int i = 0 ; i < 35 ; i++){
			if(Main.times.getItem(i)== null || Main.times.getItem(i).getType() == Material.AIR){
				Main.times.setItem(i, cristalg);
			}
		}
		
		// Plays the same pickup sound as the other menus, at volume 1 and pitch 1, before showing
		// the shared times inventory.
		p.playSound(p.getLocation(), Sound.ORB_PICKUP, 1, 1);
		p.openInventory(Main.times);
	}

}
