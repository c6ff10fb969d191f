// Stand-in for the MCStats metrics client: sends nothing.
package de.renretra.aps;

import java.io.IOException;

import org.bukkit.plugin.Plugin;

public class metrics{
	public metrics(Plugin plugin) throws IOException{
	}

	public void start(){
	}
}
