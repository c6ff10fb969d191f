/*
 * Removes any config, loads the compiled plugin, and checks that it writes the default message and
 * hides plugin-list commands from players without antispy.see while letting /version run.
 */
package de.renretra.aps;

import static org.bukkit.Bukkit.command;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.Bukkit;
import org.junit.Test;

public class mainTest{
	@Test
	public void writesTheDefaultAndHidesThePluginList() throws Exception{
		// Deleting first forces the default to be written; a missing file makes delete just return
		// false.
		new File("plugins/APS/config.yml").delete();
		Bukkit.load(new File("target/classes"));
		assertTrue(new String(Files.readAllBytes(Paths.get("plugins/APS/config.yml"))).contains("Config.message=&cYou're not"));
		String hidden = "cancelled [§cYou're not allowed to see the Server Plugins.";
		assertEquals(hidden + "]", command("-", "/bukkit:plugins"));
		assertEquals(hidden + ", §cYou're Admin so you can see them:  , §7APS v2.0§b, §7]", command("antispy.see", "/PL"));
		assertEquals("runs [§4Version: 1.8.8-R0.1-SNAPSHOT]", command("-", "/version"));
		assertEquals("runs []", command("-", "/pl x"));
	}
}
