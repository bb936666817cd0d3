// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.inventory.ItemStack;

/**
 * An interface here, unlike Bukkit's class.
 */
public interface PlayerInteractEvent extends PlayerEvent {
    ItemStack getItem();
}
