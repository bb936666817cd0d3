// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private ItemMeta itemMeta = new ItemMeta();

    public ItemStack(Material type) { this.type = type; }

    /**
     * Returns the live meta, unlike Bukkit, which returns a copy that takes effect only through
     * setItemMeta.
     */
    public ItemMeta getItemMeta() { return itemMeta; }

    public void setItemMeta(ItemMeta itemMeta) { this.itemMeta = itemMeta; }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemStack other && other.type == type && other.itemMeta.equals(itemMeta);
    }
}
