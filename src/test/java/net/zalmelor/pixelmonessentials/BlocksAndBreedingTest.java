/*
 * Exercises the plugin's block, item and breeding listeners on a simulated server. Before each
 * test a fresh server starts in its own temporary folder and the player "ash" joins. Each test
 * then fires a Bukkit, Pixelmon or Forge event and checks block types, held items, open
 * inventories, recorded packets and the player's messages. Several tests turn a feature's
 * ".enable" key off partway through and repeat the action, to show the behaviour then stops
 * without sending anything.
 */
package net.zalmelor.pixelmonessentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.BreedEvent;
import com.pixelmonmod.pixelmon.api.events.legendary.ArceusEvent;
import com.pixelmonmod.pixelmon.api.events.legendary.TimespaceEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityPlateHolder;
import com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityTimespaceAltar;
import com.pixelmonmod.pixelmon.comm.packetHandlers.clientStorage.UpdateClientPlayerData;
import com.pixelmonmod.pixelmon.entities.EntityWormhole;

import java.io.File;
import java.util.Arrays;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BlocksAndBreedingTest {
    @TempDir
    File dir;
    CraftPlayer ash;

    @BeforeEach
    void start() {
        // JUnit gives each test its own instance and its own @TempDir, so config and data files
        // written by one test never reach the next.
        Host.start(dir);
        ash = Host.join("Ash", false);
    }

    /**
     * Opens an inventory of the given type for ash and dispatches a click carrying the item
     * through the plugin manager. The return value is whether any listener cancelled the click, so
     * true means the plugin blocked it.
     */
    private boolean click(InventoryType type, Material item) {
        InventoryView view = ash.openInventory(new Inventory(type, 3));
        InventoryClickEvent event = new InventoryClickEvent(view, new ItemStack(item));
        Main.server.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    /**
     * Returns the block after setting its type so a test can read getType() later and see whether
     * a listener replaced it.
     */
    private Block block(int x, int y, int z, Material type) {
        Block b = ash.getWorld().getBlockAt(x, y, z);
        b.setType(type);
        return b;
    }

    @Test
    void photoCannotBeEditedInAnvil() {
        // A sprite clicked in an anvil must be cancelled, must close the inventory
        // (getOpenInventory becomes null) and must send the configured notice.
        assertTrue(click(InventoryType.ANVIL, Material.PIXELMON_PIXELMON_SPRITE));
        assertNull(ash.getOpenInventory());
        assertTrue(Host.last(ash).contains(Host.messages().getMessage("block-edit-pokemon-photo")));
        // This count is the baseline for the last assertion, so the two allowed clicks below must
        // not add messages either.
        int said = ash.messages.size();
        // Only the pair of anvil and sprite is blocked: another item in an anvil, or a sprite in a
        // chest, goes through and leaves the inventory open.
        assertFalse(click(InventoryType.ANVIL, Material.DIAMOND_SWORD));
        assertFalse(click(InventoryType.CHEST, Material.PIXELMON_PIXELMON_SPRITE));
        assertNotNull(ash.getOpenInventory());
        Host.config().set("block-edit-pokemon-photo.enable", false);
        assertFalse(click(InventoryType.ANVIL, Material.PIXELMON_PIXELMON_SPRITE));
        assertEquals(said, ash.messages.size());
    }

    @Test
    void breedingTakesDestinyKnotAndZeroesOneIv() {
        Pokemon p1 = Host.give(ash, "Pikachu");
        Pokemon p2 = Host.give(ash, "Eevee");
        // Only the Pikachu holds the knot, while the everstone on the other parent checks that a
        // different held item is left alone.
        p1.setHeldItem(new net.minecraft.item.ItemStack(new Item("pixelmon:destiny_knot"), 1));
        p2.setHeldItem(new net.minecraft.item.ItemStack(new Item("pixelmon:everstone"), 1));
        int[] full = {31, 31, 31, 31, 31, 31};
        // Enough eggs that every one of the six IVs is drawn, and any draw past the last one too.
        for (int egg = 0; egg < 60; egg++) {
            // Both parents are reset to all 31 before every egg, because a zero left over from the
            // previous egg would make the count below 2 instead of 1.
            p1.getIVs().fillFromArray(full);
            p2.getIVs().fillFromArray(full);
            // The ranch and egg arguments are null, so the listener has to work from the two
            // parents alone.
            Pixelmon.EVENT_BUS.post(new BreedEvent.MakeEgg(ash.getUniqueId(), null, p1, p2, null));
            for (Pokemon p : new Pokemon[]{p1, p2}) {
                // Both parents, not only the knot holder, must end up with exactly one of their
                // six IVs at 0.
                assertEquals(1, Arrays.stream(p.getIVs().getArray()).filter(iv -> iv == 0).count());
            }
        }
        assertTrue(p1.getHeldItem().isEmpty());
        assertEquals("pixelmon:everstone", p2.getHeldItem().getItem().getRegistryName());
        // The template is filled with the display name that the messages use for the Pikachu
        // parent. It is searched in the whole history because later eggs add messages after it.
        String taken = Host.messages().getMessage("breed-modify.take-destiny-knot").replace("%pokemon-name%", "皮卡丘");
        assertTrue(ash.messages.stream().anyMatch(m -> m.contains(taken)));
    }

    @Test
    void wormholesCannotJoinWorld() {
        net.minecraft.world.World world = ash.getHandle().world;
        // post returns true when a listener cancelled the event, so wormholes are refused while a
        // plain entity is let in.
        assertTrue(MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(new EntityWormhole(world), world)));
        assertFalse(MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(new Entity(world), world)));
    }

    @Test
    void chaliceRemovedWhenFluteCreated() {
        Block chalice = block(10, 70, -4, Material.PIXELMON_CHALICE);
        // The tile's position equals the chalice block's coordinates, which is how the listener
        // can find the block to clear from the event alone.
        TileEntityPlateHolder holder = new TileEntityPlateHolder(new BlockPos(10, 70, -4));
        Pixelmon.EVENT_BUS.post(new ArceusEvent.CreateFlute(ash.getUniqueId(), holder, null));
        assertEquals(Material.AIR, chalice.getType());
        assertTrue(Host.last(ash).contains("圣杯破碎"));
    }

    @Test
    void altarAndBlockAboveRemovedAfterSummon() {
        Block altar = block(3, 60, 7, Material.PIXELMON_TIMESPACE_ALTAR);
        Block above = block(3, 61, 7, Material.PIXELMON_RED_CHAIN);
        Block higher = block(3, 62, 7, Material.STONE);
        TileEntityTimespaceAltar tile = new TileEntityTimespaceAltar(new BlockPos(3, 60, 7));
        Pixelmon.EVENT_BUS.post(new TimespaceEvent.Summon.Post(ash.getHandle(), tile, null));
        assertEquals(Material.AIR, altar.getType());
        assertEquals(Material.AIR, above.getType());
        // The stone two blocks up survives, which shows the removal reaches exactly one block
        // above the altar and no further.
        assertEquals(Material.STONE, higher.getType());
        assertTrue(Host.last(ash).contains("祭坛破碎"));
    }

    @Test
    void clientDataRefreshedAfterConfiguredDelay() {
        long delay = Host.config().getLong("auto-refresh-client-data.delay");
        CraftPlayer misty = Host.join("Misty", false);
        // Turning the feature off after Misty joins and before Brock joins means only Misty's
        // refresh was scheduled at join time.
        Host.config().set("auto-refresh-client-data.enable", false);
        CraftPlayer brock = Host.join("Brock", false);
        // With a delay of 40, for example, 39 ticks must pass with no packet and the 40th tick
        // sends it. The cast assumes the configured delay fits in an int.
        Main.server.tick((int) delay - 1);
        assertFalse(refreshed(misty));
        Main.server.tick(1);
        assertTrue(refreshed(misty));
        // Brock joined at the same moment as Misty, so by now he is 100 ticks past the delay and
        // would have been refreshed if the feature had been on when he joined.
        Main.server.tick(100);
        assertFalse(refreshed(brock));
    }

    /**
     * Scans every packet recorded on the player's handle. The list is never cleared here, so a
     * send at any earlier point counts.
     */
    private static boolean refreshed(CraftPlayer player) {
        return player.getHandle().packets.stream().anyMatch(p -> p instanceof UpdateClientPlayerData);
    }

    @Test
    void giftBoxBlockRemovedOnInteract() {
        Block gift = block(1, 64, 1, Material.PIXELMON_POKE_GIFT);
        Block stone = block(2, 64, 1, Material.STONE);
        Main.server.getPluginManager().callEvent(new PlayerInteractEvent(ash, gift));
        // The stone is the control block: interacting with it must leave it unchanged.
        Main.server.getPluginManager().callEvent(new PlayerInteractEvent(ash, stone));
        assertEquals(Material.AIR, gift.getType());
        assertEquals(Material.STONE, stone.getType());
        assertTrue(Host.last(ash).contains(Host.messages().getMessage("block-untradable-pokemon-put-in-giftbox")));
        Host.config().set("block-untradable-pokemon-put-in-giftbox.enable", false);
        // The block is put back first because the earlier interact turned it to air.
        gift.setType(Material.PIXELMON_POKE_GIFT);
        Main.server.getPluginManager().callEvent(new PlayerInteractEvent(ash, gift));
        assertEquals(Material.PIXELMON_POKE_GIFT, gift.getType());
    }
}
