// Stand-in for the Bukkit API (old event API): only the members NoDiggity calls, not the real API.
package org.bukkit.event;

public abstract class Event {
	public enum Type {
		BLOCK_BREAK, PLAYER_JOIN, PLAYER_QUIT
	}

	public enum Priority {
		Normal, High
	}

	private final Type type;

	protected Event(Type type) {
		this.type = type;
	}

	public Type getType() {
		return type;
	}
}
