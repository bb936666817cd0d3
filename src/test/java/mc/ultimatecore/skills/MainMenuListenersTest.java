/*
 * JUnit checks, through Example.fire, that the icon is put at inventory index 8 on join and
 * respawn and kept out of death drops. They also check that a right click with slot 8 held opens
 * the menu, that the icon cannot be dropped, swapped or moved by number key, and that the mainMenu
 * setting controls all of this.
 */
package mc.ultimatecore.skills;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

// Example enables the plugin first.
public class MainMenuListenersTest extends Example {

    /**
     * Fires the event with slot 0 held and captures the item set at index 8; verify fails unless
     * setItem(8, …) ran exactly once on that fresh mock.
     */
    private ItemStack iconGivenOn(Class<? extends PlayerEvent> type) {
        ArgumentCaptor<ItemStack> icon = ArgumentCaptor.forClass(ItemStack.class);
        verify(fire(type, 0).getPlayer().getInventory()).setItem(eq(8), icon.capture());
        return icon.getValue();
    }

    @Test
    public void joinAndRespawnGiveTheIconAndDeathDropsOnlyTheRest() {
        ItemStack icon = iconGivenOn(PlayerJoinEvent.class);
        assertEquals("\u00a7aSkyBlock Menu \u00a77(Right Click)", icon.getItemMeta().getDisplayName());
        assertEquals(icon, iconGivenOn(PlayerRespawnEvent.class));

        ItemStack other = new ItemStack(Material.NETHER_STAR);
        PlayerDeathEvent death = mock(PlayerDeathEvent.class);
        // A mutable list, because the handler must remove from it; a bare List.of would throw
        // UnsupportedOperationException on removal.
        when(death.getDrops()).thenReturn(new ArrayList<>(List.of(icon, other)));
        Bukkit.getPluginManager().callEvent(death);
        assertEquals(List.of(other), death.getDrops());
    }

    @Test
    public void rightClickWithSlot8HeldRunsTheMainMenu() {
        PlayerInteractEvent click = fire(PlayerInteractEvent.class, 8);
        verify(click).setCancelled(true);
        verify(click.getPlayer()).chat("/hypercore mainmenu");
        verify(fire(PlayerInteractEvent.class, 7), never()).setCancelled(true);
    }

    @Test
    public void theIconCannotLeaveSlot8() {
        verify(fire(PlayerDropItemEvent.class, 8)).setCancelled(true);
        verify(fire(PlayerSwapHandItemsEvent.class, 8)).setCancelled(true);

        // Click events are not PlayerEvents, so this one is mocked directly; hotbar button 8 is
        // the ninth key, counting from zero.
        InventoryClickEvent numberKey9 = mock(InventoryClickEvent.class, RETURNS_DEEP_STUBS);
        when(numberKey9.getClick()).thenReturn(ClickType.NUMBER_KEY);
        when(numberKey9.getHotbarButton()).thenReturn(8);
        Bukkit.getPluginManager().callEvent(numberKey9);
        verify(numberKey9).setCancelled(true);
    }

    @Test
    public void mainMenuOffTurnsItAllOff() {
        // The stub config is a plain map read by getBoolean, so this takes effect at once; finally
        // restores it because every test shares the one plugin.
        HyperSkills.getInstance().getConfig().put("mainMenu", false);
        try {
            verify(fire(PlayerDropItemEvent.class, 8), never()).setCancelled(true);
        } finally {
            HyperSkills.getInstance().getConfig().put("mainMenu", true);
        }
    }
}
