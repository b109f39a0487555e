package net.zalmelor.pixelmonessentials;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.storage.ChangeStorageEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.PokemonSpec;
import com.pixelmonmod.pixelmon.api.storage.StoragePosition;
import com.pixelmonmod.pixelmon.battles.BattleRegistry;
import com.pixelmonmod.pixelmon.battles.controller.BattleControllerBase;
import com.pixelmonmod.pixelmon.battles.controller.participants.BattleParticipant;
import com.pixelmonmod.pixelmon.battles.controller.participants.PlayerParticipant;
import com.pixelmonmod.pixelmon.storage.PlayerPartyStorage;

import java.io.File;
import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayerMP;
import net.zalmelor.pixelmonessentials.API.MyPixelmonAPI;
import net.zalmelor.pixelmonessentials.API.event.MyChangeStorageEvent;
import net.zalmelor.pixelmonessentials.utils.ItemUtil;

import org.bukkit.Material;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ApiTest {
    @TempDir
    File dir;
    CraftPlayer ash;

    @BeforeEach
    void start() {
        Host.start(dir);
        ash = Host.join("Ash", false);
    }

    @Test
    void pixelmonApiCalls() {
        Pokemon pika = Host.give(ash, "Pikachu lvl:12");
        for (boolean gzip : new boolean[]{false, true}) {
            Pokemon back = MyPixelmonAPI.stringToPokemon(MyPixelmonAPI.pokemonToString(pika, gzip), gzip);
            assertEquals(pika.getSpecies(), back.getSpecies());
            assertEquals(pika.getUUID(), back.getUUID());
            assertArrayEquals(pika.getIVs().getArray(), back.getIVs().getArray());
            assertEquals(MyPixelmonAPI.getMove(pika, 1), MyPixelmonAPI.getMove(back, 1));
        }
        EntityPlayerMP mp = ash.getHandle();
        assertTrue(MyPixelmonAPI.hasPokemonInParty(mp, "pikachu"));
        assertTrue(MyPixelmonAPI.hasPokemonInParty(mp, "皮卡丘"));
        Pokemon egg = PokemonSpec.from("Eevee").create();
        egg.setEgg(true);
        MyPixelmonAPI.getPlayerPC(ash).add(egg);
        MyPixelmonAPI.getPlayerPC(ash).add(PokemonSpec.from("Ditto").create());
        assertFalse(MyPixelmonAPI.hasPokemonInPC(mp, "Eevee"));
        assertFalse(MyPixelmonAPI.hasPokemonInParty(mp, "Ditto"));
        assertTrue(MyPixelmonAPI.hasPokemonInPC(mp, "Ditto"));
        assertTrue(MyPixelmonAPI.hasPokemonBoth(mp, "Ditto"));
        assertFalse(MyPixelmonAPI.hasPokemonOriginalInParty(ash, "Pikachu"));
        pika.setOriginalTrainer(mp);
        assertTrue(MyPixelmonAPI.hasPokemonOriginalInParty(ash, "Pikachu"));
        assertFalse(MyPixelmonAPI.hasPokemonOriginal("Gary", "Pikachu", new Pokemon[]{pika}));

        pika.getEVs().fillFromArray(new int[]{252, 252, 4, 0, 0, 0});
        pika.getIVs().fillFromArray(new int[]{31, 31, 31, 31, 31, 0});
        assertEquals("12", MyPixelmonAPI.getSpecifiedStats(pika, "level"));
        assertEquals("155", MyPixelmonAPI.getSpecifiedStats(pika, "ivtotal"));
        assertEquals("508", MyPixelmonAPI.getSpecifiedStats(pika, "evtotal"));
        assertEquals("null", MyPixelmonAPI.getSpecifiedStats(pika, "colour"));
        assertEquals("???", MyPixelmonAPI.getSpecifiedStats(egg, "level"));

        assertEquals("十万伏特", MyPixelmonAPI.getMove(pika, 0));
        assertTrue(MyPixelmonAPI.getMoveDescription(pika, 0).contains("强力电击"));
        assertEquals("-", MyPixelmonAPI.getMove(pika, 3));
        assertEquals("", MyPixelmonAPI.getMoveDescription(pika, 3));
        assertEquals("???", MyPixelmonAPI.getMove(egg, 0));
        assertEquals("???", MyPixelmonAPI.getMoveDescription(egg, 0));
        assertTrue(MyPixelmonAPI.getDescription("PIKACHU").contains("电囊"));
        assertEquals("", MyPixelmonAPI.getDescription("Agumon"));

        assertFalse(MyPixelmonAPI.isInBattle(ash));
        BattleRegistry.registerBattle(new BattleControllerBase(
                new BattleParticipant[]{new PlayerParticipant(mp)}, new BattleParticipant[0]));
        assertTrue(MyPixelmonAPI.isInBattle(ash));
    }

    public static class Refuse implements Listener {
        @EventHandler
        public void on(MyChangeStorageEvent event) {
            event.setCancelled(true);
        }
    }

    @Test
    void cancelledStorageChangeSwapsSlotsBackLater() {
        Pokemon a = Host.give(ash, "Pikachu");
        Pokemon b = Host.give(ash, "Eevee");
        Main.server.getPluginManager().registerEvents(new Refuse(), Main.plugin);
        PlayerPartyStorage party = MyPixelmonAPI.getPlayerPS(ash);
        Pixelmon.EVENT_BUS.post(new ChangeStorageEvent(party, new StoragePosition(-1, 0), party, new StoragePosition(-1, 1), a));
        assertNull(party.get(0));
        assertNull(party.get(1));
        Main.server.tick(2);
        assertNull(party.get(0));
        Main.server.tick(1);
        assertSame(b, party.get(0));
        assertSame(a, party.get(1));
    }

    @Test
    void itemUtilLoreBindAndEquipment() {
        ItemStack item = new ItemStack(Material.STICK);
        ItemUtil.addItemLore(item, "a");
        ItemUtil.addItemLore(item, "b");
        ItemUtil.addItemLore(item, "c");
        ItemUtil.setItemLore(item, 1, "B");
        ItemUtil.removeItemLore(item, 0);
        ItemUtil.removeItemLore(item, 9);
        assertEquals(Arrays.asList("B", "c"), item.getItemMeta().getLore());
        ItemUtil.removeItemLastLore(item);
        ItemUtil.setBind(item, ash);
        String bind = Host.messages().getMessage("bind.lore").replace("%player%", "Ash");
        assertEquals(Arrays.asList("B", bind), item.getItemMeta().getLore());

        Material[] order = {Material.DIAMOND_SWORD, Material.DIAMOND_HELMET, Material.DIAMOND_CHESTPLATE,
                Material.DIAMOND_LEGGINGS, Material.DIAMOND_BOOTS};
        for (int slot = 0; slot < 5; slot++) ItemUtil.setPlayerEquipAndWeapon(ash, slot, new ItemStack(order[slot]));
        assertEquals(Material.DIAMOND_HELMET, ash.getInventory().getHelmet().getType());
        assertEquals(Material.DIAMOND_BOOTS, ash.getInventory().getBoots().getType());
        ItemStack[] got = ItemUtil.getPlayerEquipAndWeapon(ash);
        for (int slot = 0; slot < 5; slot++) assertEquals(order[slot], got[slot].getType());
    }
}
