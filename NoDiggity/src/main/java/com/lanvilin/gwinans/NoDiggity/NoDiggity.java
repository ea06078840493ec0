/*
 * Plugin entry point: on enable it writes the config defaults into the config file, then registers
 * a listener that vetoes deep block breaks and one that tracks exempt players on join and quit.
 * Both listeners are built as fields before onEnable runs.
 */
package com.lanvilin.gwinans.NoDiggity;

import java.util.logging.Logger;

import org.bukkit.event.Event;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class NoDiggity extends JavaPlugin {
		
	public static Logger log = Logger.getLogger("NoDiggity");
	private NoDiggityBlockListener ndBlockListener = new NoDiggityBlockListener(this);
	private NoDiggityPlayerListener ndPlayerListener = new NoDiggityPlayerListener(this);
	
    public void onEnable() {
    	log.info("[" + this + "] Enabling...");
    	
    	// Config file
		getConfig().options().copyDefaults(true);
		saveConfig(); 
		
    	PluginManager pm = getServer().getPluginManager();
        // Block breaks are handled at High priority, joins and quits at Normal priority.
        pm.registerEvent(Event.Type.BLOCK_BREAK, ndBlockListener, Event.Priority.High, this);
        pm.registerEvent(Event.Type.PLAYER_JOIN, ndPlayerListener, Event.Priority.Normal, this);
        pm.registerEvent(Event.Type.PLAYER_QUIT, ndPlayerListener, Event.Priority.Normal, this);

        log.info("[" + this + "] Enabled!");
    }
 
    public void onDisable() {
    	log.info("[" + this + "] Disabled!");
    }
	
}
