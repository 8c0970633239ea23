// Stand-in for the Bukkit server: enables the plug-in and hands typed chat to its listeners.
package org.bukkit;

import java.io.File;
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

	public static void main(String[] args) throws Exception {
		Map<String, Object> info = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) info.get("main")).newInstance();
		plugin.name = (String) info.get("name");
		plugin.server = new Server();
		plugin.dataFolder = new File(args[0], plugin.name);
		plugin.config = new FileConfiguration(new File(plugin.dataFolder, "config.yml"));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNext()){
			String name = in.next();
			PlayerChatEvent event = new PlayerChatEvent(new Player(name, Arrays.asList(args).indexOf(name) > 0), in.nextLine().trim());
			for(Listener listener : plugin.server.listeners){
				for(Method method : listener.getClass().getMethods()){
					if(method.isAnnotationPresent(EventHandler.class)){
						// Every @EventHandler method gets the chat event whatever its parameter
						// type, unlike Bukkit, which matches by event type.
						method.invoke(listener, event);
					}
				}
			}
			System.out.println(event.isCancelled() ? "(not sent)" : "<" + name + "> " + event.getMessage());
		}
	}
}
