/*
 * Drives the plugin named in plugin.yml through the stub Server with scripted input lines, and
 * compares everything printed to standard out: first the spy toggle, forwarding of other players'
 * commands and the usage text, then whether an edited config.yml is picked up on reload.
 */
package me.Brilerio.CommandSpy;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Test;

public class CommandSpyTest {
	private Server server;

	private String run(String... lines) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Each call swaps in a fresh stream, so the returned text holds only what these lines
		// printed.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		for (String line : lines)
			server.run(line);
		return printed.toString("UTF-8");
	}

	@Test
	public void spyMode() throws Exception {
		server = new Server(Files.createTempDirectory(null).toFile());
		assertEquals("[Al] §aSpy on\n[Al] §7Bo: §f/tell Al hi\n[Al] §7Al: §f/commandspy\n[Al] §cSpy off\n[Bo] §cNo permission\n"
				+ "[console] §cOnly users can execute this command.\n[Al] §7Use /CommandSpy | To toggle on/off CommandSpy mode.\n"
				+ "[Al] §7Use /CommandSpy Reload | To reload config.\n", run("op Al", "Al /commandspy", "Bo /LOGIN x",
						"Bo /tell Al hi", "Al /commandspy", "Bo /commandspy", "console /commandspy", "Al /commandspy x y"));
	}

	@Test
	public void reload() throws Exception {
		Path plugins = Files.createTempDirectory(null);
		server = new Server(plugins.toFile());
		run("Al /commandspy");
		Path config = plugins.resolve("CommandSpy/config.yml");
		// The word is changed in the file on disk, so the expected reply can only come from
		// reading the file again.
		Files.writeString(config, Files.readString(config).replace("Reloaded", "New"));
		assertEquals("[Al] §aNew\n", run("op Al", "Al /commandspy reload"));
	}
}
