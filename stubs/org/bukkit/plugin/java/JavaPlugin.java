// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private Server server;
	private File configFile;
	private FileConfiguration config;
	private HashMap<String, Command> commands = new HashMap<>();

	public void init(Server server, File configFile, Iterable<String> names) {
		this.server = server;
		this.configFile = configFile;
		for (String name : names)
			commands.put(name.toLowerCase(), new Command(name));
	}

	public void onEnable() {
	}

	public Server getServer() {
		return server;
	}

	public Command getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public void saveDefaultConfig() {
		try {
			configFile.getParentFile().mkdirs();
			if (!configFile.exists())
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null)
			reloadConfig();
		return config;
	}

	public void reloadConfig() {
		try {
			// A missing or unreadable file throws here, while Bukkit logs it, returns an empty
			// config and uses the jar's config.yml as defaults.
			config = new FileConfiguration(new Yaml().load(Files.readString(configFile.toPath())));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
