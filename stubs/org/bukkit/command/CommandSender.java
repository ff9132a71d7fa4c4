// Stand-in for the Bukkit API: the console has every permission.
package org.bukkit.command;

import org.bukkit.Server;

public class CommandSender {
	public final String name;

	public CommandSender(String name) {
		this.name = name;
	}

	public void sendMessage(String message) {
		Server.print("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		return true;
	}
}
