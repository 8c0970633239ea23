/*
 * Loads the blocked-suffix and exception lists into shared static lists when the plugin is
 * enabled. It then writes those lists back to config.yml and registers the chat listener that
 * reads them. The built-in suffixes are used only as the default when the config has no "domains"
 * entry.
 */
package me.Velromex.AntiLink;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class AntiLink extends JavaPlugin {
	
	static ArrayList<String> blocked = new ArrayList<String>();
	static ArrayList<String> exceptions = new ArrayList<String>();
	public static FileConfiguration config;
	static Logger log = Logger.getLogger("Minecraft");
	
	File path;
	
	@Override
	public void onEnable() {
		path = this.getDataFolder();
		config = this.getConfig();
		if(!path.exists()){
			path.mkdirs();
		}
		
		fillArray();
		
		// Values from the config replace the defaults, and writing both keys back makes a new
		// config.yml show them for editing.
		blocked = (ArrayList<String>) config.getList("domains", blocked);
		exceptions =(ArrayList<String>) config.getList("exceptions", exceptions);
		config.set("domains", blocked);
		config.set("exceptions", exceptions);
		
		try {
			config.save(path+File.separator+"config.yml");
		} catch (IOException e) {
			log.severe(String.format("[%s] Configuration save failed!", getName()));
			e.printStackTrace();
		}
		
		log.info(String.format("[%s] Now monitoring chat!", getName()));
		// This is registered last so that the listener's captured list sizes match the loaded
		// config.
		getServer().getPluginManager().registerEvents(new chatListener(), this);
	}
	
	public void onDisable() {
		
	}
	
	public static void fillArray(){
		blocked.add(".com");
		blocked.add(".org");
		blocked.add(".net");
		blocked.add(".us");
		blocked.add(".ca");
		blocked.add(".biz");
		blocked.add(".info");
		blocked.add(".xxx");
	}

}
