// Stand-in for Bukkit's JavaPlugin: the server sets its fields.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	public String name;
	public Server server;
	public File dataFolder;
	public FileConfiguration config;
	public String getName() { return name; }
	public Server getServer() { return server; }
	public File getDataFolder() { return dataFolder; }
	/**
	 * Returns the field as set, unlike Bukkit, which loads config.yml on first call.
	 */
	public FileConfiguration getConfig() { return config; }
	public void onEnable() {}
}
