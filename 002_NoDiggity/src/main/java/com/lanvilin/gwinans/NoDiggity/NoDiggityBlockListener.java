package com.lanvilin.gwinans.NoDiggity;

import org.bukkit.Material;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockListener;

/**
 * Cancels a block break when the player stands at or below the depth limit of the pickaxe in hand.
 */
public class NoDiggityBlockListener extends BlockListener {
	
	private NoDiggity plugin;
	
	private int woodpick;
	private int stonepick;
	private int ironpick;
	private int goldpick;
	private int diamondpick;
	
	public NoDiggityBlockListener(NoDiggity plugin) {
		this.plugin = plugin;
	}
	
	public void onBlockBreak (BlockBreakEvent event) {
		if (event.isCancelled())
			return;
		// Matches the Material enum name, so config entries must be written exactly as it, e.g.
		// "STONE".
		if (plugin.getConfig().getStringList("ignore-list").contains(event.getBlock().getType().toString()))
			return;
		if (event.getPlayer().hasPermission("NoDiggity.ignore"))
			return;
		// Only a Y strictly above the limit passes, e.g. an iron pickaxe with limit 25 blocks Y
		// 25.0 but allows Y 25.5.
		if (event.getPlayer().getLocation().getY() > getDepth(event.getPlayer().getItemInHand().getType()))
			return;
		event.setCancelled(true);
		event.getPlayer().sendMessage(plugin.getConfig().getString("'notify_message"));
			
		
	}

	/**
	 * Any item that is not one of the five pickaxes gets -1.
	 */
	public int getDepth(Material material) {
		woodpick = plugin.getConfig().getInt("woodpick_maxdepth", 55);
		stonepick = plugin.getConfig().getInt("stonepick_maxdepth", 40);
		ironpick = plugin.getConfig().getInt("ironpick_maxdepth", 25);
		goldpick = plugin.getConfig().getInt("goldpick_maxdepth", 10);
		diamondpick = plugin.getConfig().getInt("diamondpick_maxdepth", 1);
		
		if (material == Material.WOOD_PICKAXE)
			return woodpick;
		else if (material == Material.STONE_PICKAXE)
			return stonepick;
		else if (material == Material.IRON_PICKAXE)
			return ironpick;
		else if (material == Material.GOLD_PICKAXE)
			return goldpick;
		else if (material == Material.DIAMOND_PICKAXE)
			return diamondpick;
		else
			return -1;
	}
	
}
