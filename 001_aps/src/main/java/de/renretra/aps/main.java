/*
 * Hides the plugin list from players: commands that would reveal it get a configurable reply
 * instead and are cancelled. Players with the antispy.see permission are also sent the plugin
 * names. onEnable seeds the message default and registers the command listener.
 */
package de.renretra.aps;

import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener{
	
	
	/**
	 * Scratch list, filled for each matched command and cleared afterwards so names don't pile up
	 * across commands.
	 */
	ArrayList<Plugin> pll = new ArrayList<Plugin>();
	
	public void onEnable(){
		String path = "Config.message";
		// Together with copyDefaults and saveConfig, this writes the message to the config on
		// first start but keeps any edited value.
		getConfig().addDefault(path, "&cYou're not allowed to see the Server Plugins.");
		getConfig().options().copyDefaults(true);
		saveConfig();
		System.out.println("[APS]Enabled!");
		getServer().getPluginManager().registerEvents(this, this);
		try {
                        metrics metrics = new metrics(this);
                        metrics.start();		
                    } catch (IOException e) {
                        System.out.println("Metrics Fehlgeschlagen!");
                    }
	}
	
	public void onDisable(){
		System.out.println("[APS]Disabled!");
	}
	
	@EventHandler
	public void onPlayerCommand(PlayerCommandPreprocessEvent e){
		Player p = e.getPlayer();
		// Lowercasing lets "/PL" match; matches() needs the whole string, so "/pl foo" is caught
		// only by contains("/pl ").
		String m = e.getMessage().toLowerCase();
		if(m.matches("/pl") || m.matches("/plugins") || m.matches("/\\?") || m.matches("/bukkit:help") || m.matches("/ver")
			|| m.matches("/bukkit:plugins") || m.matches("/bukkit:pl") || m.contains("/pl ")){
			
			String msg = getConfig().getString("Config.message");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
	if(m.startsWith("/plugman")){
			e.setCancelled(false);	
		}else{
				e.setCancelled(true);	
			}
			for(Plugin pl : Bukkit.getPluginManager().getPlugins()){
				pll.add(pl);				
			}	
			if(p.hasPermission("antispy.see")){
				p.sendMessage("§cYou're Admin so you can see them:  ");
				String px = "§7";
				for(Plugin plu : pll){					
					// Uses each Plugin's string form; every entry gets a trailing separator.
					px += plu+"§b, §7";
				}			
				p.sendMessage(px);
			}
			pll.clear();
			}else{
			// The event is not cancelled here, so the server still handles "/version" itself.
			if(p.hasPermission("antispy.see") && m.matches("/version")){
				p.sendMessage("§4Version: "+Bukkit.getServer().getBukkitVersion());
				
			}
				return;
			}
		
	}

}
