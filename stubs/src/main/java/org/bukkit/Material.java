// Stand-in for the Bukkit API (old event API): only the members NoDiggity calls, not the real API.
package org.bukkit;

public enum Material {
	AIR, STONE, DIRT, COAL_ORE, IRON_ORE, GOLD_ORE, DIAMOND_ORE,
	WOOD_PICKAXE, STONE_PICKAXE, IRON_PICKAXE, GOLD_PICKAXE, DIAMOND_PICKAXE;

	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) {
				return material;
			}
		}
		return null;
	}
}
