/*
 * Loads the compiled plugin with a set config message, then checks which commands it cancels and
 * what admins and others are sent.
 */
package de.renretra.aps;

import static org.bukkit.Bukkit.command;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.Bukkit;
import org.junit.Test;

public class mainTest{
	@Test
	public void hidesThePluginListButFromAdmins() throws Exception{
		// Properties syntax, where ':' ends the key; written before load so the plugin finds it.
		Files.write(Files.createDirectories(Paths.get("plugins/APS")).resolve("config.yml"), "Config.message: &aHidden".getBytes());
		Bukkit.load(new File("target/classes"));
		for(String command : new String[]{"/PL", "/?", "/pl x"}){
			// '-' matches no checked permission; '&a' arrives as '§a'.
			assertEquals("cancelled [§aHidden]", command("-", command));
		}
		assertEquals("cancelled [§aHidden, §cYou're Admin so you can see them:  , §7APS v1.0§b, §7]", command("antispy.see", "/pl"));
		assertEquals("runs [§4Version: 1.8.8-R0.1-SNAPSHOT]", command("antispy.see", "/version"));
		assertEquals("runs []", command("-", "/version"));
		assertEquals("runs []", command("-", "/plugman x"));
	}
}
