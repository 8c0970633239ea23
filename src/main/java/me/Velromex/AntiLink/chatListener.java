/*
 * Cancels chat messages from players who lack the AntiLink.Allow permission when the lower-cased
 * text contains a blocked entry and no exception entry, then warns the player and logs the
 * message.
 */
package me.Velromex.AntiLink;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class chatListener implements Listener{
	
	public static FileConfiguration config;
	
	/**
	 * Both counts are taken once, when the listener is constructed, and they bound the loops
	 * below.
	 */
	int blockedSize = AntiLink.blocked.size();
	int exceptionSize = AntiLink.exceptions.size();
	
	@EventHandler
	public void onChat(PlayerChatEvent e){
		String message = e.getMessage();
		Player player = e.getPlayer();
		int blCount = 0;
		int exCount = 0;
		Boolean allowed = false;
		Boolean cancelled = false;
		
		if(!hasPerm(player)){
			// Any exception match allows the whole message, so an exception entry "mysite.com"
			// lets "see mysite.com" through even though it contains ".com".
			while(exCount < exceptionSize && !allowed){
				if(message.toLowerCase().contains(AntiLink.exceptions.get(exCount).toLowerCase())){
					allowed = true;
				}else{
					exCount++;
				}
			}
			
			while(blCount < blockedSize && !allowed && !cancelled){
				// This is a substring test on lower-cased text and entries.
				// The first hit stops the loop, giving one notice per message.
				if(message.toLowerCase().contains(AntiLink.blocked.get(blCount).toLowerCase())){
					e.setCancelled(true);
					cancelled = true;
					player.sendMessage("You do not have permission to do that.");
					AntiLink.log.info("[AntiLink] "+player.getDisplayName()+" tried to advertise:");
					AntiLink.log.info("[AntiLink] "+message);
				}else{
					blCount++;
				}
			}
			
		}
	}
	
	/**
	 * Players holding this permission skip both checks.
	 */
	public boolean hasPerm(Player player){
		if(player.hasPermission("AntiLink.Allow")){
			return true;
		}else{
			return false;
		}
	}

}
