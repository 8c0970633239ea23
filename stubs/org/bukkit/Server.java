// Stand-in for the Bukkit server: enables the plug-in and hands typed chat to its listeners.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	List<Listener> listeners = new ArrayList<>();

	public Server getPluginManager() { return this; }

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	// args: the plugins folder, then the operators; each line typed is "player message".
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Map<String, Object> info = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) info.get("main")).newInstance();
		plugin.name = (String) info.get("name");
		plugin.server = server;
		plugin.dataFolder = new File(args[0], plugin.name);
		plugin.config = new FileConfiguration(new File(plugin.dataFolder, "config.yml"));
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;){
			String name = line.split(" ")[0];
			PlayerChatEvent event = new PlayerChatEvent(new Player(name, Arrays.asList(args).indexOf(name) > 0), line.substring(name.length()).trim());
			for(Listener listener : server.listeners){
				for(Method method : listener.getClass().getMethods()){
					if(method.isAnnotationPresent(EventHandler.class)){
						method.invoke(listener, event);
					}
				}
			}
			System.out.println(event.isCancelled() ? "(not sent)" : "<" + name + "> " + event.getMessage());
		}
	}
}
