// Stand-in for Bukkit's FileConfiguration and its options: Java properties with defaults.
package org.bukkit.configuration.file;

import java.util.Properties;

/**
 * Java properties text here, where Bukkit's uses YAML.
 */
public class FileConfiguration extends Properties{
	public FileConfiguration(){
		super(new Properties());
	}

	public void addDefault(String path, Object value){
		defaults.put(path, value);
	}

	public FileConfiguration options(){
		return this;
	}

	public FileConfiguration copyDefaults(boolean value){
		if(value){
			defaults.forEach(this::putIfAbsent);
		}
		return this;
	}

	public String getString(String path){
		return getProperty(path);
	}
}
