/*
 * Keeps a menu item, a named nether star, in hotbar slot 8 while the "mainMenu" config flag is
 * true. Joining and respawning put a fresh copy there. Using an item from slot 8 is cancelled and,
 * when no other inventory is open, runs "/hypercore mainmenu" as the player. Dropping from,
 * swapping or clicking into slot 8 is cancelled, and death removes matching copies from the drops.
 * Each handler reads the flag on every event rather than caching it, and all run at HIGHEST
 * priority.
 */
package mc.ultimatecore.skills.listener;

import java.util.ArrayList;
import java.util.Arrays;

import mc.ultimatecore.skills.HyperSkills;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.jetbrains.annotations.NotNull;

public class MainMenuListeners implements Listener {

    /**
     * Registration happens on construction, so building one instance is enough to activate every
     * handler below.
     */
    public MainMenuListeners() {
        Bukkit.getPluginManager().registerEvents(this, HyperSkills.getInstance());
    }

    /**
     * A new stack is built on each call; the death handler matches drops by equals, so only copies
     * with this exact name, lore and amount are recognised.
     */
    private @NotNull ItemStack getItemStack() {
        ItemStack itemStack = new ItemStack(Material.NETHER_STAR);

        ItemMeta itemMeta = itemStack.getItemMeta();
        itemMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&aSkyBlock Menu &7(Right Click)"));

        itemMeta.setLore(Arrays.asList(
                ChatColor.translateAlternateColorCodes('&', "&7View all of your SkyBlock"),
                ChatColor.translateAlternateColorCodes('&', "&7progress, including your Skills,"),
                ChatColor.translateAlternateColorCodes('&', "&7Collections, Recipes, and more!"),
                ChatColor.translateAlternateColorCodes('&', ""),
                ChatColor.translateAlternateColorCodes('&', "&eClick to open!")
        ));

        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void on(PlayerJoinEvent e) {
        if (!HyperSkills.getInstance().getConfig().getBoolean("mainMenu")) {
            return;
        }

        Player player = e.getPlayer();
        // Overwrites whatever is already in slot 8, the last of hotbar slots 0 to 8.
        player.getInventory().setItem(8, this.getItemStack());
        player.updateInventory();
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void on(PlayerInteractEvent e) {
        if (!HyperSkills.getInstance().getConfig().getBoolean("mainMenu")) {
            return;
        }
        // A null item means an empty hand, so interactions with an empty slot 8 go through.
        if (e.getItem() == null) {
            return;
        }
        // Only the held slot is checked, not the item itself, so any item held in slot 8 has its
        // interaction cancelled.
        if (e.getPlayer().getInventory().getHeldItemSlot() != 8) {
            return;
        }
        e.setCancelled(true);

        Player player = e.getPlayer();
        // CRAFTING and CREATIVE are the types reported when only the player's own inventory view
        // is open; with another container open the command is skipped but the event stays
        // cancelled.
        if ((player.getOpenInventory().getType() != InventoryType.CRAFTING) && (player.getOpenInventory().getType() != InventoryType.CREATIVE)) {
            return;
        }
        // A chat message starting with a slash is run as a command with this player's permissions.
        player.chat("/hypercore mainmenu");
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void on(PlayerDropItemEvent e) {
        if (!HyperSkills.getInstance().getConfig().getBoolean("mainMenu")) {
            return;
        }
        Player player = e.getPlayer();
        if (player.getInventory().getHeldItemSlot() != 8) {
            return;
        }
        e.setCancelled(true);
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void on(PlayerSwapHandItemsEvent e) {
        if (!HyperSkills.getInstance().getConfig().getBoolean("mainMenu")) {
            return;
        }
        if (e.getPlayer().getInventory().getHeldItemSlot() != 8) {
            return;
        }
        e.setCancelled(true);
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void on(InventoryClickEvent e) {
        if (!HyperSkills.getInstance().getConfig().getBoolean("mainMenu")) {
            return;
        }
        if (e.getClickedInventory() == null) {
            return;
        }
        // A number-key press for button 8 would swap slot 8 with the hovered slot in any
        // inventory, so it is blocked regardless of the clicked slot.
        if (e.getClick() == ClickType.NUMBER_KEY && e.getHotbarButton() == 8) {
            e.setCancelled(true);
            return;
        }

        // getSlot is the index within the clicked inventory, so QUICKBAR with 8 is the player's
        // ninth hotbar slot.
        if (e.getSlotType() == InventoryType.SlotType.QUICKBAR && e.getSlot() == 8) {
            e.setCancelled(true);
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void on(PlayerDeathEvent e) {
        if (!HyperSkills.getInstance().getConfig().getBoolean("mainMenu")) {
            return;
        }
        ItemStack iconItemStack = this.getItemStack();
        // Iterating a copy lets matching items be removed from the live drops list without a
        // ConcurrentModificationException.
        for (ItemStack itemStack : new ArrayList<>(e.getDrops())) {
            if (itemStack == null) {
                continue;
            }
            if (!itemStack.equals(iconItemStack)) {
                continue;
            }

            e.getDrops().remove(itemStack);
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void on(PlayerRespawnEvent e) {
        if (!HyperSkills.getInstance().getConfig().getBoolean("mainMenu")) {
            return;
        }
        Player player = e.getPlayer();
        // The star was stripped from the death drops, so a fresh copy is given here.
        player.getInventory().setItem(8, this.getItemStack());
        player.updateInventory();
    }
}
