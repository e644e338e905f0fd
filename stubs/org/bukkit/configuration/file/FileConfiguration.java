// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;

public class FileConfiguration {
	private Object root;

	public FileConfiguration(Object root) {
		this.root = root;
	}

	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\."))
			value = ((Map<?, ?>) value).get(key);
		return value;
	}

	public String getString(String path) {
		// A missing section or non-string value throws here, while Bukkit gives null or toString.
		return (String) get(path);
	}

	public List<String> getStringList(String path) {
		return (List<String>) get(path);
	}
}
