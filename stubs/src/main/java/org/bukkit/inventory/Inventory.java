// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public interface Inventory {
    InventoryType getType();

    void setItem(int index, ItemStack item);

    /**
     * Bukkit has this on PlayerInventory, not on Inventory.
     */
    int getHeldItemSlot();
}
