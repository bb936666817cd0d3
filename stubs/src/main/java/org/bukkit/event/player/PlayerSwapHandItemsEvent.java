// Bukkit API stand-in.
package org.bukkit.event.player;

public interface PlayerSwapHandItemsEvent extends PlayerEvent {}
