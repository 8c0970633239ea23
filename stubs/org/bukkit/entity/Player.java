// Stand-in for Bukkit's Player: an operator has every permission.
package org.bukkit.entity;

public class Player {
	String name;
	boolean op;
	public Player(String name, boolean op) { this.name = name; this.op = op; }
	public String getDisplayName() { return name; }
	public boolean hasPermission(String permission) { return op; }
	public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }
}
