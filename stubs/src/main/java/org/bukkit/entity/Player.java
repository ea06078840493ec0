// Stand-in for the Bukkit API (old event API): only the members NoDiggity calls, not the real API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Player {
	private final String name;
	private final Collection<String> permissions;
	private final List<String> messages = new ArrayList<String>();
	private Location location;
	private ItemStack itemInHand;

	public Player(String name, Collection<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void setItemInHand(ItemStack itemInHand) {
		this.itemInHand = itemInHand;
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	/** The messages sent to this player, in order; the server empties it once it has shown them. */
	public List<String> getMessages() {
		return messages;
	}
}
