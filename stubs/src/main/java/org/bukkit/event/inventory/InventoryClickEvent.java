// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;

/**
 * An interface here, unlike Bukkit's class.
 */
public interface InventoryClickEvent {
    Inventory getClickedInventory();

    ClickType getClick();

    int getHotbarButton();

    InventoryType.SlotType getSlotType();

    int getSlot();

    void setCancelled(boolean cancel);
}
