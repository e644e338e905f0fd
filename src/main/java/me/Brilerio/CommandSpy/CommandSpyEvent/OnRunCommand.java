/*
 * Relays each player command, before it runs, to every player in the shared spy list using the
 * configured format, unless its command name is on the no-spy list.
 */
package me.Brilerio.CommandSpy.CommandSpyEvent;

import me.Brilerio.CommandSpy.Commands.Commands;
import me.Brilerio.CommandSpy.Main.CommandSpy;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class OnRunCommand implements Listener {
	
	@EventHandler
	public void on(PlayerCommandPreprocessEvent e) {
		String[] Cmd = e.getMessage().toLowerCase().split(" ", 2);
		
		// Cmd[0] is lowercased and stripped of its slash, so "/Tell Bob hi" checks "tell"; only
		// lowercase entries can match.
		if (CommandSpy.Instance.getConfig().getStringList("CommandSpy.NoSpyCommands").contains(Cmd[0].substring(1))) {
			return;
		}
		
		for (Player p : Commands.Spies) {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', CommandSpy.Instance.getConfig().getString("CommandSpy.FORMAT")).replace("%player", e.getPlayer().getName()).replace("%command", e.getMessage()));
		}
	}

}
