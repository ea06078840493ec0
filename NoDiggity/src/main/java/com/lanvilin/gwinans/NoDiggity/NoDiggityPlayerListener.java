/*
 * Adds players holding NoDiggity.ignore to a DepthManager exempt list when they join and removes
 * them when they quit.
 */
package com.lanvilin.gwinans.NoDiggity;

import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerQuitEvent;

public class NoDiggityPlayerListener extends PlayerListener {
	
	private NoDiggity plugin;
	
	private DepthManager depthMgr = new DepthManager(plugin);
	
	public NoDiggityPlayerListener(NoDiggity plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public void onPlayerJoin(PlayerJoinEvent event) {
		if (event.getPlayer().hasPermission("NoDiggity.ignore")) {
			depthMgr.updatePlayerList(event.getPlayer(), true);
		}
	}
	
	@Override
	public void onPlayerQuit(PlayerQuitEvent event) {
		// Only players added on join are in the list, so everyone else skips removal.
		if (depthMgr.shouldIgnore(event.getPlayer())) {
			depthMgr.updatePlayerList(event.getPlayer(), false);
		}
	}
}
