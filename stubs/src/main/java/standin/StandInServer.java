// Stand-in for a Bukkit server, not a Minecraft server: loads plug-in jars and feeds them events
// from commands typed on standard input, one a line (see README.md).
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer extends Server {
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final Map<String, Player> players = new HashMap<String, Player>();

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "%4$s: %5$s%n");
		StandInServer server = new StandInServer();
		for (String jar : args) {
			URL[] urls = { new File(jar).toURI().toURL() };
			server.load(new URLClassLoader(urls, StandInServer.class.getClassLoader()), new File("plugins"));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				server.command(line.trim().split("\\s+"));
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
		}
		for (JavaPlugin plugin : server.plugins) {
			plugin.onDisable();
		}
	}

	/** Creates the main class named in the loader's plugin.yml, with the data folder pluginsFolder/NAME, and enables it. */
	public JavaPlugin load(ClassLoader loader, File pluginsFolder) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		String name = String.valueOf(description.get("name"));
		Class<?> main = loader.loadClass(String.valueOf(description.get("main")));
		JavaPlugin plugin = main.asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
		plugin.initialize(this, new File(pluginsFolder, name), name + " v" + description.get("version"));
		// The plug-in is enabled right after it is created, whereas a Bukkit server first loads
		// every plug-in and only enables them in a later step.
		plugin.onEnable();
		plugins.add(plugin);
		return plugin;
	}

	private void command(String[] words) {
		switch (words[0]) {
		case "join":
			Player joined = new Player(words[1], Arrays.asList(words).subList(2, words.length));
			players.put(words[1], joined);
			getPluginManager().callEvent(new PlayerJoinEvent(joined));
			break;
		case "break":
			Player player = player(words[1]);
			player.setLocation(new Location(Double.parseDouble(words[3])));
			player.setItemInHand(new ItemStack(Material.valueOf(words[4])));
			BlockBreakEvent event = new BlockBreakEvent(new Block(Material.valueOf(words[2])), player);
			getPluginManager().callEvent(event);
			System.out.println(event.isCancelled() ? "cancelled" : "broken");
			for (String message : player.getMessages()) {
				System.out.println(player.getName() + " got: " + message);
			}
			player.getMessages().clear();
			break;
		case "quit":
			getPluginManager().callEvent(new PlayerQuitEvent(player(words[1])));
			players.remove(words[1]);
			break;
		default:
			throw new IllegalArgumentException("unknown command " + words[0]);
		}
	}

	private Player player(String name) {
		if (!players.containsKey(name)) {
			throw new IllegalArgumentException("unknown player " + name);
		}
		return players.get(name);
	}
}
