// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;

public interface Player {
    Inventory getInventory();

    /**
     * Bukkit returns an InventoryView here, not an Inventory.
     */
    Inventory getOpenInventory();

    void updateInventory();

    void chat(String message);
}
