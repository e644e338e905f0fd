/*
 * Plugin entry point: on enable it publishes itself in Instance for config lookups, writes the
 * default config if absent, then registers the command executor and listener.
 */
package me.Brilerio.CommandSpy.Main;

import me.Brilerio.CommandSpy.CommandSpyEvent.OnRunCommand;
import me.Brilerio.CommandSpy.Commands.Commands;

import org.bukkit.plugin.java.JavaPlugin;

public class CommandSpy extends JavaPlugin {
	
	public static JavaPlugin Instance;
	
	public void onEnable() {
		Instance = this;
		
		saveDefaultConfig();
	
		this.getCommand("CommandSpy").setExecutor(new Commands());
		
		getServer().getPluginManager().registerEvents(new OnRunCommand(), this);
	}
	
	
	public void onDisable() {
		
	}
}
