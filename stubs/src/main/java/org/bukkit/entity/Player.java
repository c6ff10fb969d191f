// Stand-in for Bukkit's Player: one permission, and the messages it was sent.
package org.bukkit.entity;

import java.util.ArrayList;

public class Player{
	String permission;
	public ArrayList<String> sent = new ArrayList<String>();

	public Player(String permission){
		this.permission = permission;
	}

	public void sendMessage(String message){
		sent.add(message);
	}

	public boolean hasPermission(String name){
		// Only this exact name passes; Bukkit also applies op status and permission defaults.
		return name.equals(permission);
	}
}
