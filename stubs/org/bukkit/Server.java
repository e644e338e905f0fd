// Minecraft server stand-in.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private JavaPlugin plugin;
	private ArrayList<Listener> listeners = new ArrayList<>();
	private HashMap<String, Player> players = new HashMap<>();

	public Server(File plugins) throws Exception {
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(plugins, description.get("name") + "/config.yml"), ((Map<String, ?>) description.get("commands")).keySet());
		plugin.onEnable();
	}

	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored here, while Bukkit records it as the listener's owner.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void run(String line) throws Exception {
		String[] words = line.split(" ", 2);
		if (words[0].equals("op")) {
			players.computeIfAbsent(words[1], Player::new).op = true;
			return;
		}
		CommandSender sender = message -> System.out.println("[console] " + message);
		if (!words[0].equals("console")) {
			Player player = players.computeIfAbsent(words[0], Player::new);
			// Every @EventHandler method gets this event whatever its parameter type, while Bukkit
			// dispatches by event type.
			for (Listener listener : listeners)
				for (Method method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class))
						method.invoke(listener, new PlayerCommandPreprocessEvent(player, words[1]));
			sender = player;
		}
		String[] args = words[1].substring(1).split(" ");
		if (plugin.getCommand(args[0]) != null)
			plugin.getCommand(args[0]).execute(sender, args[0], Arrays.copyOfRange(args, 1, args.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
			server.run(in.nextLine());
	}
}
