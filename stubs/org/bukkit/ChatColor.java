// Bukkit stand-in.
package org.bukkit;

import java.util.regex.Pattern;

public class ChatColor {
	public static final String RED = "§c";

	public static String translateAlternateColorCodes(char code, String text) {
		// The letter after the code keeps its case here, while Bukkit lowercases it.
		return text.replaceAll(Pattern.quote("" + code) + "(?=[0-9a-fk-orA-FK-OR])", "§");
	}
}
