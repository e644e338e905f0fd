/*
 * Handles the CommandSpy command. With no arguments it toggles the sender in the static Spies list
 * that the command listener reads. With "reload" it rereads the plugin config, and any other
 * arguments get usage text. Replies come from config keys with & colour codes translated.
 */
package me.Brilerio.CommandSpy.Commands;

import java.util.ArrayList;

import me.Brilerio.CommandSpy.Main.CommandSpy;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {

	// Players that currently have CommandSpy mode enabled
    public static ArrayList<Player> Spies = new ArrayList<Player>();
	
	
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	// Only players can toggle, because spy mode stores a Player in Spies.
    	if (!(sender instanceof Player)) {
    		sender.sendMessage(ChatColor.RED + "Only users can execute this command.");
    		return true;
    	}
    	Player p = (Player)sender;
    		
    	if (cmd.getName().equalsIgnoreCase("CommandSpy")) {
    		
    	    if (!p.hasPermission("CommandSpy.Use")) {
    	    	p.sendMessage(ChatColor.translateAlternateColorCodes('&', CommandSpy.Instance.getConfig().getString("CommandSpy.NO-PERMISSIONS")));
    	    	return true;
    	    }
    	    
    	    // contains decides whether this call adds or removes, so two calls restore the
    	    // original state.
    	    if (args.length == 0) {
    	        if (!Spies.contains(p)) {
    	            Spies.add(p);
    						
    	            p.sendMessage(ChatColor.translateAlternateColorCodes('&', CommandSpy.Instance.getConfig().getString("CommandSpy.ENABLE-COMMANDSPY")));
    	            return true;
    					
    	        }else {
    	            Spies.remove(p);
    	            p.sendMessage(ChatColor.translateAlternateColorCodes('&', CommandSpy.Instance.getConfig().getString("CommandSpy.DISABLE-COMMANDSPY")));
    	            return true;
    	        }
    	    }
    						
    	    // Any single argument other than reload, such as "help", gets the usage text.
    	    if (args.length == 1) {
    	    	
    	    	
    	    	if (!args[0].equalsIgnoreCase("reload")) {
    	    		p.sendMessage("§7Use /CommandSpy | To toggle on/off CommandSpy mode.");
    	    		p.sendMessage("§7Use /CommandSpy Reload | To reload config.");
    	    		return true;
    	    	}
    	    	
    	    	if (args[0].equalsIgnoreCase("reload")) {
    	    		// Reloading replaces the in-memory config, so new messages and no-spy entries
    	    		// apply to later commands.
    	    		CommandSpy.Instance.reloadConfig();
    	    		p.sendMessage(ChatColor.translateAlternateColorCodes('&', CommandSpy.Instance.getConfig().getString("CommandSpy.RELOAD-COMMANDSPY")));
    	    		return true;
    	    	}
    	    }
    		if (args.length > 1 ) {
    			p.sendMessage("§7Use /CommandSpy | To toggle on/off CommandSpy mode.");
	    		p.sendMessage("§7Use /CommandSpy Reload | To reload config.");
	    		return true;
    		}
    	}
    	// Reached only when the command name is not CommandSpy; false makes Bukkit show the usage
    	// from plugin.yml.
    	return false;
    }
    
}
