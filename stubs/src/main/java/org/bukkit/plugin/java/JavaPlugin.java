// Stand-in for Bukkit's JavaPlugin, with its config in plugins/<name>/config.yml.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin{
	public String name, version;
	FileConfiguration config;

	public abstract void onEnable();

	public abstract void onDisable();

	public Bukkit getServer(){
		return Bukkit.getServer();
	}

	Path configFile(){
		return Paths.get("plugins", name, "config.yml");
	}

	public FileConfiguration getConfig(){
		if(config == null){
			config = new FileConfiguration();
			try{
				// Unlike Bukkit, no defaults come from the jar's own config.yml.
				config.load(Files.newBufferedReader(configFile()));
			}catch(IOException e){
				// No file yet: the defaults serve.
			}
		}
		return config;
	}

	public void saveConfig(){
		try{
			Files.createDirectories(configFile().getParent());
			getConfig().store(Files.newBufferedWriter(configFile()), null);
		}catch(IOException e){
			// Throws here; Bukkit's saveConfig logs the failure instead.
			throw new RuntimeException(e);
		}
	}

	public String toString(){
		return name + " v" + version;
	}
}
