// Stand-in for the Bukkit API (old event API): only the members NoDiggity calls, not the real API.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private Server server;
	private File dataFolder;
	private String fullName;
	private FileConfiguration config;

	/** Called by the server before onEnable(); fullName is the name and version from plugin.yml. */
	public final void initialize(Server server, File dataFolder, String fullName) {
		this.server = server;
		this.dataFolder = dataFolder;
		this.fullName = fullName;
	}

	public Server getServer() {
		return server;
	}

	/** config.yml in the data folder, with the config.yml inside the plug-in's jar as defaults. */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration(new File(dataFolder, "config.yml"), getClass().getClassLoader().getResourceAsStream("config.yml"));
		}
		return config;
	}

	public void saveConfig() {
		getConfig().save(new File(dataFolder, "config.yml"));
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	@Override
	public String toString() {
		return fullName;
	}
}
