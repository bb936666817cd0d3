/*
 * Test base that enables the plugin once, from a static initializer, then raises mocked player
 * events through the shared PluginManager so the listeners registered there handle them.
 */
package mc.ultimatecore.skills;

import static org.mockito.Mockito.*;

import org.bukkit.Bukkit;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.player.PlayerInteractEvent;

/** Plays the server's part. */
public class Example {
    static {
        new HyperSkills().onEnable();
    }

    // A player holding heldSlot, with no window open.
    static <E extends PlayerEvent> E fire(Class<E> type, int heldSlot) {
        // Deep stubs give each chained getter a cached mock, so a later verify on
        // event.getPlayer() sees the player the handlers used.
        E event = mock(type, RETURNS_DEEP_STUBS);
        when(event.getPlayer().getInventory().getHeldItemSlot()).thenReturn(heldSlot);
        when(event.getPlayer().getOpenInventory().getType()).thenReturn(InventoryType.CRAFTING);
        Bukkit.getPluginManager().callEvent(event);
        return event;
    }

    public static void main(String[] args) {
        // Prints every call the handlers made on the player for a click with slot 8 held.
        System.out.println(mockingDetails(fire(PlayerInteractEvent.class, 8).getPlayer()).printInvocations());
    }
}
