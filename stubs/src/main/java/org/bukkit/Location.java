// Stand-in for the Bukkit API (old event API): only the members NoDiggity calls, not the real API.
package org.bukkit;

public class Location {
	private final double y;

	public Location(double y) {
		this.y = y;
	}

	public double getY() {
		return y;
	}
}
