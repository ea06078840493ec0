package com.lanvilin.gwinans.NoDiggity;

import java.util.logging.Logger;

import org.bukkit.event.Event;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class NoDiggity extends JavaPlugin {
		
	public static Logger log = Logger.getLogger("NoDiggity");
	private NoDiggityBlockListener ndBlockListener = new NoDiggityBlockListener(this);
	
    public void onEnable() {
    	log.info("[" + this + "] Enabling...");
    	
    	// Config file
		getConfig().options().copyDefaults(true);
		// Writes the defaults copied above into the config file, so missing keys appear there.
		saveConfig(); 
		
    	PluginManager pm = getServer().getPluginManager();
        // Only block breaks are handled, at High priority.
        pm.registerEvent(Event.Type.BLOCK_BREAK, ndBlockListener, Event.Priority.High, this);

        log.info("[" + this + "] Enabled!");
    }
 
    public void onDisable() {
    	log.info("[" + this + "] Disabled!");
    }
	
}
