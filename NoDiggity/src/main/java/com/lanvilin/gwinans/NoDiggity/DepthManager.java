/*
 * Holds the mining rules as lookup tables: a map from pickaxe type to maximum depth and a list of
 * ignored block types, both filled from the plugin config by update(), plus a list of exempt
 * players kept by updatePlayerList(). update() must run before getDepths() or shouldIgnore(Block)
 * reflect the config. clear() nulls every collection, so no other method may be called afterwards.
 */
package com.lanvilin.gwinans.NoDiggity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class DepthManager {
	
	private NoDiggity plugin;
	
	/**
	 * Keyed by pickaxe material; update() puts exactly five entries, one per pickaxe type.
	 */
	private Map<Material, Integer> depths = new HashMap<Material, Integer>();
	
	private List<Material> ignoreList = new ArrayList<Material>();
	private List<Player> playerList = new ArrayList<Player>();
	
	public DepthManager(NoDiggity plugin) {
		this.plugin = plugin;
	}
	
	public void clear() {
		depths.clear();
		depths = null;
		
		ignoreList.clear();
		ignoreList = null;
		
		playerList.clear();
		playerList = null;
	}
	
	public int getDepths(ItemStack item) {
		return depths.get(item.getType());
	}
	
	public boolean shouldIgnore(Block block) {
		if (ignoreList.contains(block.getType())) {
			return true;
		}
		
		return false;
	}
	
	public boolean shouldIgnore(Player player) {
		if (playerList.contains(player)) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Each depth falls back to its default when its key is missing, e.g. 25 for iron; re-running
	 * overwrites the five depths but appends ignore-list names again.
	 */
	public void update() {
		depths.put(Material.WOOD_PICKAXE, plugin.getConfig().getInt("woodpick_maxdepth", 55));
		depths.put(Material.STONE_PICKAXE, plugin.getConfig().getInt("stonepick_maxdepth", 40));
		depths.put(Material.IRON_PICKAXE, plugin.getConfig().getInt("ironpick_maxdepth", 25));
		depths.put(Material.GOLD_PICKAXE, plugin.getConfig().getInt("goldpick_maxdepth", 10));
		depths.put(Material.DIAMOND_PICKAXE, plugin.getConfig().getInt("diamondpick_maxdepth", 1));
		
		for (String name : plugin.getConfig().getStringList("ignore-list")) {
			ignoreList.add(Material.getMaterial(name));
		}
	}
	
	/**
	 * True adds the player and false removes one occurrence, so adding the same player twice
	 * stores them twice.
	 */
	public void updatePlayerList(Player player, boolean change) {
		if (change) {
			playerList.add(player);
		} else {
			playerList.remove(player);
		}
	}
}
