/*
 * Cancels a block break when the player stands at or below the height limit configured for the
 * pickaxe in hand, and sends them the configured notice. Every check reads the config afresh, so
 * edited values apply on the next break.
 */
package com.lanvilin.gwinans.NoDiggity;

import org.bukkit.Material;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockListener;

public class NoDiggityBlockListener extends BlockListener {
	private NoDiggity plugin;
	/**
	 * Scratch copies of the five configured depths, overwritten on every getDepth call.
	 */
	private int woodpick;
	private int stonepick;
	private int ironpick;
	private int goldpick;
	private int diamondpick;
	
	public NoDiggityBlockListener(NoDiggity plugin) {
		this.plugin = plugin;
	}
	
	@Override
    public void onBlockBreak(BlockBreakEvent event) {
		if (event.isCancelled()) {
			return;
		}
		
		// Matches the block's material name, such as STONE, against the ignore-list strings, so
		// entries must be spelled exactly that way.
		if (plugin.getConfig().getStringList("ignore-list").contains(event.getBlock().getType().toString())) {
			return;
		}
		
		if (event.getPlayer().hasPermission("NoDiggity.ignore")) {
			return;
		}
		
		// Breaking is allowed strictly above the limit: with an iron pickaxe at the default 25,
		// standing at Y 30 passes, while at Y 25 or 20 the break is cancelled.
		if (event.getPlayer().getLocation().getY() > getDepth(event.getPlayer().getItemInHand().getType())) {
			return;
		}
		
		event.setCancelled(true);
		event.getPlayer().sendMessage(plugin.getConfig().getString("notify_message"));
	}
	
	public int getDepth(Material material) {
		woodpick = plugin.getConfig().getInt("woodpick_maxdepth", 55);
		stonepick = plugin.getConfig().getInt("stonepick_maxdepth", 40);
		ironpick = plugin.getConfig().getInt("ironpick_maxdepth", 25);
		goldpick = plugin.getConfig().getInt("goldpick_maxdepth", 10);
		diamondpick = plugin.getConfig().getInt("diamondpick_maxdepth", 1);
		
		if (material == Material.WOOD_PICKAXE) {
			return woodpick;
    	} else if (material == Material.STONE_PICKAXE) {
    		return stonepick;
    	} else if (material == Material.IRON_PICKAXE) {
    		return ironpick;
    	} else if (material == Material.GOLD_PICKAXE) {
    		return goldpick;
    	} else if (material == Material.DIAMOND_PICKAXE) {
    		return diamondpick;
    	} else {
    		// Any other item yields -1, so a break with it is only cancelled when the player's Y
    		// is -1 or lower.
    		return -1;
    	}
	}
}
