/*
 * Each test starts the NoDiggity plug-in through the server's load, with a config.yml written into
 * a temporary data folder first, then sends block breaks through the plugin manager and checks
 * whether each was cancelled and which messages the player got. CONFIG overrides only the stone
 * pickaxe depth and the ignore list, so every other key falls back to the defaults. The shared
 * player keeps every message sent to it during one test, because nothing here clears the list.
 * event() changes that player's height and held item before building each break.
 */
package com.lanvilin.gwinans.NoDiggity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

import standin.StandInServer;

public class NoDiggityTest {
	private static final String CONFIG = "stonepick_maxdepth: 30\nignore-list: [DIAMOND_ORE]\n";
	private static final Material[] PICKAXES = { Material.WOOD_PICKAXE, Material.STONE_PICKAXE,
			Material.IRON_PICKAXE, Material.GOLD_PICKAXE, Material.DIAMOND_PICKAXE };
	/**
	 * Paired with PICKAXES by index: 30 comes from CONFIG and the other four are the defaults.
	 */
	private static final int[] LIMITS = { 55, 30, 25, 10, 1 };

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private StandInServer server = new StandInServer();
	private Player player = new Player("alice", Collections.<String>emptyList());

	/** Starts the plug-in as the stand-in server does, with this config.yml already in its data folder. */
	private NoDiggity start(String config) throws Exception {
		// The folder must be named NoDiggity, because load makes the data folder from the name in
		// plugin.yml.
		Files.write(new File(folder.newFolder("NoDiggity"), "config.yml").toPath(), config.getBytes("UTF-8"));
		return (NoDiggity) server.load(getClass().getClassLoader(), folder.getRoot());
	}

	private BlockBreakEvent event(Player breaker, Material block, double y, Material item) {
		breaker.setLocation(new Location(y));
		breaker.setItemInHand(new ItemStack(item));
		return new BlockBreakEvent(new Block(block), breaker);
	}

	private boolean cancelled(BlockBreakEvent event) {
		// Listeners run in the order they were registered, and the cancel flag is read only after
		// all of them have run.
		server.getPluginManager().callEvent(event);
		return event.isCancelled();
	}

	@Test
	public void enableSavesEveryDefaultKeyAndKeepsTheFilesKeys() throws Exception {
		start(CONFIG);
		// This reads back the file that the plug-in saved while it was enabled.
		Map<String, Object> saved = new Yaml().load(new FileInputStream(folder.getRoot() + "/NoDiggity/config.yml"));
		assertEquals(new HashSet<String>(Arrays.asList("woodpick_maxdepth", "stonepick_maxdepth", "ironpick_maxdepth",
				"goldpick_maxdepth", "diamondpick_maxdepth", "ignore-list", "notify_message")), saved.keySet());
		assertEquals(30, saved.get("stonepick_maxdepth"));
		assertEquals(55, saved.get("woodpick_maxdepth"));
		assertEquals(Arrays.asList("DIAMOND_ORE"), saved.get("ignore-list"));
	}

	@Test
	public void eachItemIsStoppedAtItsLimitWithTheDefaultMessage() throws Exception {
		start(CONFIG);
		for (int i = 0; i < PICKAXES.length; i++) {
			// At exactly the limit, Y is not greater than the depth, so the break is blocked; at
			// limit + 0.5 it passes.
			assertTrue(cancelled(event(player, Material.STONE, LIMITS[i], PICKAXES[i])));
			assertFalse(cancelled(event(player, Material.STONE, LIMITS[i] + 0.5, PICKAXES[i])));
		}
		// AIR is not one of the pickaxes, so getDepth gives -1: Y -1 is blocked and Y -0.5 is not.
		assertTrue(cancelled(event(player, Material.STONE, -1, Material.AIR)));
		assertFalse(cancelled(event(player, Material.STONE, -0.5, Material.AIR)));
		// Six blocked breaks (the five pickaxes plus AIR) each add the default message once.
		assertEquals(Collections.nCopies(6, "The stone and mineral at this stage are too hard! Use a stronger tool!"),
				player.getMessages());
	}

	@Test
	public void ignoredBlocksPlayersAndCancelledBreaksAreLeftAlone() throws Exception {
		start(CONFIG);
		// DIAMOND_ORE is on the ignore list, so the break passes even at Y 0 with a wooden
		// pickaxe.
		assertFalse(cancelled(event(player, Material.DIAMOND_ORE, 0, Material.WOOD_PICKAXE)));
		Player exempt = new Player("bob", Arrays.asList("NoDiggity.ignore"));
		server.getPluginManager().callEvent(new PlayerJoinEvent(exempt));
		// Bob is exempt because of the NoDiggity.ignore permission, which onBlockBreak checks.
		assertFalse(cancelled(event(exempt, Material.STONE, 0, Material.WOOD_PICKAXE)));
		BlockBreakEvent event = event(player, Material.STONE, 0, Material.WOOD_PICKAXE);
		event.setCancelled(true);
		assertTrue(cancelled(event));
		// The break above was already cancelled before it was sent, so the listener returns
		// without sending a message, and no message reaches alice in this test.
		assertTrue(player.getMessages().isEmpty());
	}

	@Test
	public void notifyMessageFromTheFileReplacesTheDefault() throws Exception {
		// Only notify_message is set here, so the depths come from the defaults.
		start("notify_message: Too deep\n");
		assertTrue(cancelled(event(player, Material.STONE, 0, Material.WOOD_PICKAXE)));
		assertEquals(Arrays.asList("Too deep"), player.getMessages());
	}

	@Test
	public void depthManagerAnswersFromTheConfig() throws Exception {
		DepthManager depthMgr = new DepthManager(start(CONFIG));
		depthMgr.update();
		for (int i = 0; i < PICKAXES.length; i++) {
			assertEquals(LIMITS[i], depthMgr.getDepths(new ItemStack(PICKAXES[i])));
		}
		assertTrue(depthMgr.shouldIgnore(new Block(Material.DIAMOND_ORE)));
		assertFalse(depthMgr.shouldIgnore(new Block(Material.STONE)));
		// Two adds and one remove leave one entry, so the player is still ignored.
		depthMgr.updatePlayerList(player, true);
		depthMgr.updatePlayerList(player, true);
		depthMgr.updatePlayerList(player, false);
		assertTrue(depthMgr.shouldIgnore(player));
	}
}
