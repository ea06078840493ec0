// Stand-in for the Bukkit API (old event API): only the members NoDiggity calls, not the real API.
package org.bukkit.event;

public interface Listener {
}
