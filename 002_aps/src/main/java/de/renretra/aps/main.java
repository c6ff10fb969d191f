/*
 * Blocks players' plugin-listing and help commands by cancelling them and replying with a
 * configurable message, while holders of antispy.see also receive the loaded plugin list. onEnable
 * stores the default message and registers the listener, and the handler reads it back on each
 * command.
 */
package de.renretra.aps;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener{
	
	/**
	 * Scratch list shared across events, filled per blocked command and emptied afterwards.
	 */
	ArrayList<Plugin> pll = new ArrayList<Plugin>();	
		
	public void onEnable(){
		String path = "Config.message";
		// The & colour codes are translated when the message is sent.
		getConfig().addDefault(path, "&cYou're not allowed to see the Server Plugins.");
		getConfig().options().copyDefaults(true);
		saveConfig();
		System.out.println("[APS]Enabled!");
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	public void onDisable(){
		System.out.println("[APS]Disabled!");
	}
	
	@EventHandler
	public void onPlayerCommand (PlayerCommandPreprocessEvent e){
		Player p = e.getPlayer();
		String m = e.getMessage().toLowerCase();
				// matches() tests the whole lowercased message, so "/PL" counts but "/pl x" does
				// not.
				if(m.matches("/pl") || m.matches("/plugins") || m.matches("/\\?") || m.matches("/bukkit:help") || m.matches("/ver") || m.matches("/bukkit:plugins") || m.matches("/bukkit:pl")){
					String msg = this.getConfig().getString("Config.message");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
					if(m.startsWith("/plugman")){
						e.setCancelled(false);
					}else{
						e.setCancelled(true);
					}
					for (Plugin pl : Bukkit.getPluginManager().getPlugins()) {
						pll.add(pl);	
					}
					if(p.hasPermission("antispy.see")){
						
					p.sendMessage("§cYou're Admin so you can see them:  ");
					String px = "§7";
					for (Plugin plu :pll) {
					// Each entry gets a trailing separator, so the line ends with one.
					px = px + plu + "§b, §7";
				}
				p.sendMessage(px);
				}
				// Without clearing, later commands would list every plugin again.
				pll.clear();
				}
				if(m.matches("/version")){
					p.sendMessage("§4Version: "+Bukkit.getServer().getBukkitVersion());
			}
	}
}
