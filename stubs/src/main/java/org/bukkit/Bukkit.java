// Stand-in for the Bukkit server and its plug-in manager.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit{
	static ArrayList<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	static ArrayList<Listener> listeners = new ArrayList<Listener>();

	public static Bukkit getServer(){
		return new Bukkit();
	}

	public static Bukkit getPluginManager(){
		return new Bukkit();
	}

	/**
	 * A fixed string here; Bukkit reports the running server's version.
	 */
	public static String getBukkitVersion(){
		return "1.8.8-R0.1-SNAPSHOT";
	}

	/**
	 * The plugin argument is ignored here, while Bukkit ties handlers to their plugin.
	 */
	public static void registerEvents(Listener listener, Plugin plugin){
		listeners.add(listener);
	}

	public static Plugin[] getPlugins(){
		return plugins.toArray(new Plugin[0]);
	}

	public static void load(File jar) throws Exception{
		URLClassLoader loader = new URLClassLoader(new URL[]{jar.toURI().toURL()}, Bukkit.class.getClassLoader());
		Properties yml = new Properties();
		yml.load(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(yml.getProperty("main")).newInstance();
		plugin.name = yml.getProperty("name");
		plugin.version = yml.getProperty("version");
		plugins.add(plugin);
		plugin.onEnable();
	}

	// One player's command: whether it runs, and what the player was sent.
	public static String command(String permission, String message) throws Exception{
		Player player = new Player(permission);
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, message);
		for(Listener listener : listeners){
			for(Method method : listener.getClass().getMethods()){
				// Any @EventHandler method gets this event here, without Bukkit's event-type match
				// or priority order.
				if(method.isAnnotationPresent(EventHandler.class)){
					method.invoke(listener, event);
				}
			}
		}
		return (event.isCancelled() ? "cancelled " : "runs ") + player.sent;
	}

	public static void main(String[] args) throws Exception{
		for(String jar : args){
			load(new File(jar));
		}
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String[] line = in.nextLine().split(" ", 2);
			System.out.println(command(line[0], line[1]));
		}
		for(JavaPlugin plugin : plugins){
			plugin.onDisable();
		}
	}
}
