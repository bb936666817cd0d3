// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.List;
import java.util.Objects;

/**
 * A class here; in Bukkit ItemMeta is an interface.
 */
public class ItemMeta {
    private String displayName;
    private List<String> lore;

    public String getDisplayName() { return displayName; }

    public void setDisplayName(String name) { displayName = name; }

    public void setLore(List<String> lore) { this.lore = lore; }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemMeta other && Objects.equals(other.displayName, displayName) && Objects.equals(other.lore, lore);
    }
}
