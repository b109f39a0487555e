/*
 * Drives the plugin's commands and its PlaceholderAPI expansion from end to end. Lines passed to
 * Host.line in the form "Name: /cmd" are issued for that player, and bare lines are read back from
 * the console. Assertions look at the player's last message, the console's last entry, packets
 * recorded on the player handle, party slots, economy balances and the plugin's data file. Most
 * expected text comes from the loaded messages through msg, so the checks follow whatever the
 * messages file contains. The helpers at the bottom turn 1-based slot numbers into party indices
 * and message keys into configured text.
 */
package net.zalmelor.pixelmonessentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.battles.BattleRegistry;
import com.pixelmonmod.pixelmon.battles.controller.BattleControllerBase;
import com.pixelmonmod.pixelmon.battles.controller.participants.BattleParticipant;
import com.pixelmonmod.pixelmon.battles.controller.participants.PlayerParticipant;
import com.pixelmonmod.pixelmon.battles.controller.participants.WildPixelmonParticipant;
import com.pixelmonmod.pixelmon.comm.packetHandlers.battles.EndSpectate;
import com.pixelmonmod.pixelmon.comm.packetHandlers.battles.ExitBattle;
import com.pixelmonmod.pixelmon.comm.packetHandlers.clientStorage.UpdateClientPlayerData;
import com.pixelmonmod.pixelmon.comm.packetHandlers.clientStorage.newStorage.ClientSet;
import com.pixelmonmod.pixelmon.comm.packetHandlers.clientStorage.newStorage.pc.ClientChangeOpenPC;
import com.pixelmonmod.pixelmon.comm.packetHandlers.clientStorage.newStorage.pc.ClientInitializePC;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import me.clip.placeholderapi.PlaceholderAPI;

import net.milkbowl.vault.economy.PlainEconomy;
import net.zalmelor.pixelmonessentials.config.PokemonDataPackage;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommandsTest {
    @TempDir
    File dir;
    CraftPlayer ash;

    @BeforeEach
    void start() {
        Host.start(dir);
        // ash joins with true here, and this test's name and his unchanged balance show he is not
        // charged for /cx.
        ash = Host.join("Ash", true);
    }

    @Test
    void cxListsSpawnBiomesForOpAndPayingPlayer() {
        Host.line("eco give Ash 600");
        Host.line("Ash: /cx Eevee");
        // Ash's balance stays at 600 after the lookup, so he is not charged.
        assertEquals(600, PlainEconomy.INSTANCE.getBalance(ash), 0.001);
        assertTrue(Host.last(ash).contains("伊布") && Host.last(ash).contains("沙漠") && Host.last(ash).contains("森林"), Host.last(ash));
        Host.line("Ash: /cx 99");
        assertTrue(Host.last(ash).contains("编号范围"));
        CraftPlayer brock = Host.join("Brock", false);
        // Brock is a plain player who gets only the spawnbiome permission, so the paid path
        // applies to him.
        Host.line("lp user Brock permission set pixelmonessentials.spawnbiome");
        Host.line("Brock: /cx 3");
        // With an empty balance the lookup is refused before any result is shown.
        assertTrue(Host.last(brock).contains("没有足够的金币"));
        Host.line("eco give Brock 600");
        Host.line("Brock: /cx 3");
        assertTrue(Host.last(brock).contains("皮卡丘 §e的刷新地形: \n§a森林"), Host.last(brock));
        // The balance goes from 600 to 100, so one lookup costs 500.
        assertEquals(100, PlainEconomy.INSTANCE.getBalance(brock), 0.001);
    }

    @Test
    void tzEndsBattleStopsSpectatingExitsAndCoolsDown() {
        CraftPlayer brock = Host.join("Brock", true), misty = Host.join("Misty", true);
        EntityPixelmon wild = new EntityPixelmon(ash.getHandle().world, new Pokemon(EnumSpecies.Eevee));
        BattleControllerBase bc = new BattleControllerBase(new BattleParticipant[]{new PlayerParticipant(ash.getHandle())},
                new BattleParticipant[]{new WildPixelmonParticipant(wild)});
        BattleRegistry.registerBattle(bc);
        // Misty only watches the battle. She must get an EndSpectate packet and leave the registry
        // while the battle itself keeps going for ash.
        bc.addSpectator(misty.getHandle());
        Host.line("Misty: /tz");
        assertTrue(has(misty, EndSpectate.class));
        assertNull(BattleRegistry.getBattle(misty.getHandle()));
        assertSame(bc, BattleRegistry.getBattle(ash.getHandle()));
        Host.line("Ash: /tz");
        assertNull(BattleRegistry.getBattle(ash.getHandle()));
        // Brock is in no battle, yet /tz still sends him an ExitBattle packet. His second /tz
        // falls inside the cooldown.
        Host.line("Brock: /tz");
        assertTrue(has(brock, ExitBattle.class));
        Host.line("Brock: /tz");
        // Only the text before %time% is compared because the remaining time varies.
        assertTrue(Host.last(brock).contains(msg("end-battle.in-cooldown").split("%time%")[0]));
    }

    @Test
    void zsBroadcastsTellrawWithInfoHover() {
        CraftPlayer brock = Host.join("Brock", false);
        Host.give(ash, "Pikachu lvl:10");
        Host.line("Ash: /zs 1");
        for (CraftPlayer p : new CraftPlayer[]{ash, brock}) {
            String json = Host.last(p);
            // Both the sender and another online player receive the same raw JSON line. The hover
            // text carries the level and an escaped newline before the nature line.
            assertTrue(json.startsWith("{\"text\":\"§eAsh §a向大家展示了宝可梦 §e皮卡丘"), json);
            assertTrue(json.contains("\"hoverEvent\":{\"action\":\"show_text\",\"value\":\"§e皮卡丘") && json.contains("Lv.10\\n§7性格"), json);
        }
        // Slot 7 is rejected as invalid-slot, while slot 2 is empty and is rejected as
        // invalid-pokemon.
        Host.line("Ash: /zs 7");
        says(ash, "show-pokemon.invalid-slot");
        Host.line("Ash: /zs 2");
        says(ash, "show-pokemon.invalid-pokemon");
    }

    @Test
    void zhAndHzInYmlMode() throws Exception {
        zhThenHz("yml");
        // Stored data that no longer reads back keeps both the photo and the data.
        Pokemon eevee = slot(2);
        Host.line("Ash: /pe zh 2");
        // The stored map is reached through the private pokemonDataPackage field so the entry
        // saved for the Eevee can be overwritten with text that cannot be read back.
        Field field = PixelmonEssentials.class.getDeclaredField("pokemonDataPackage");
        field.setAccessible(true);
        Map<String, String> stored = ((PokemonDataPackage) field.get(Host.plugin)).pixelmonData;
        stored.put(eevee.getUUID().toString(), "not data");
        Host.line("Ash: /pe hz");
        says(ash, "pokemon-data-package.invalid-photo");
        assertEquals("not data", stored.get(eevee.getUUID().toString()));
        // A failed restore keeps the photo in hand, keeps the stored string and leaves slot 2
        // empty.
        assertEquals(Material.PIXELMON_PIXELMON_SPRITE, ash.getInventory().getItemInMainHand().getType());
        assertNull(slot(2));
    }

    @Test
    void zhAndHzInNbtMode() throws Exception {
        zhThenHz("nbt");
    }

    private void zhThenHz(String mode) throws Exception {
        // The save mode is set before any Pokémon is given, so the /pe zh below uses it.
        Host.config().set("pokemon-data-package.save-mode", mode);
        Pokemon pika = Host.give(ash, "Pikachu lvl:10");
        Host.give(ash, "Eevee");
        Host.line("Ash: /pe zh 1");
        assertTrue(Host.last(ash).contains(msg("pokemon-data-package.success-to-change").replace("%pokemon%", "皮卡丘")));
        assertNull(slot(1));
        ItemStack photo = ash.getInventory().getItemInMainHand();
        assertEquals(Material.PIXELMON_PIXELMON_SPRITE, photo.getType());
        // The data file holds the Pokémon's UUID only in yml mode. In nbt mode the photo item's
        // own tag carries a pixelmonData entry instead, as the next line checks.
        String file = new String(Files.readAllBytes(new File(dir, "plugins/PixelmonEssentials/pokemon-data-package.yml").toPath()), StandardCharsets.UTF_8);
        assertEquals(mode.equals("yml"), file.contains(pika.getUUID().toString()));
        assertEquals(mode.equals("nbt"), CraftItemStack.asNMSCopy(photo).func_77978_p().func_74764_b("pixelmonData"));
        Host.line("Ash: /pe hz");
        says(ash, "pokemon-data-package.photo-to-pokemon-success");
        // The restored Pokémon has the same UUID and species in slot 1, and the photo is used up,
        // leaving air in the hand.
        assertEquals(pika.getUUID(), slot(1).getUUID());
        assertEquals(EnumSpecies.Pikachu, slot(1).getSpecies());
        assertEquals(Material.AIR, ash.getInventory().getItemInMainHand().getType());
    }

    @Test
    void zhRefusalsAndHzInvalidPhoto() {
        Host.give(ash, "Pikachu");
        // The lone Pikachu in slot 1 is expected to be refused as invalid-pokemon here, and later,
        // with more Pokémon in the party, the refusal changes to inventory-is-full.
        zh(1, "invalid-pokemon");
        Host.give(ash, "Eevee untradeable");
        zh(2, "unable-to-trade");
        // An egg is refused with the invalid-slot key, the same as the out-of-range slot 7.
        Host.give(ash, "Bulbasaur").setEgg(true);
        zh(3, "invalid-slot");
        zh(7, "invalid-slot");
        // Indices 0 to 35 cover the player's main inventory, so no space is left for the photo and
        // the Pokémon must stay in slot 1.
        for (int i = 0; i < 36; i++) {
            ash.getInventory().setItem(i, new ItemStack(Material.STONE));
        }
        zh(1, "inventory-is-full");
        assertNotNull(slot(1));
        // The hand now holds stone, which is not a photo.
        Host.line("Ash: /pe hz");
        says(ash, "pokemon-data-package.invalid-photo");
        Host.config().set("pokemon-data-package.enable", false);
        Host.line("Ash: /pe zh 1");
        assertTrue(Host.last(ash).contains("该功能未开启"));
    }

    @Test
    void setbreedTogglesUnbreedable() {
        toggles("setbreed", "unbreedable", "繁殖");
    }

    @Test
    void settradeTogglesUntradeable() {
        toggles("settrade", "untradeable", "交易");
    }

    /**
     * An argument of "false" sets the flag and "true" clears it. Reply keys start with the command
     * name, for example "settrade.invalid-slot".
     */
    private void toggles(String cmd, String flag, String word) {
        Pokemon p = Host.give(ash, "Eevee");
        Host.line("Ash: /pe " + cmd + " 1 false");
        assertTrue(p.hasSpecFlag(flag));
        assertTrue(Host.last(ash).endsWith("§e不可" + word));
        Host.line("Ash: /pe " + cmd + " 1 true");
        assertFalse(p.hasSpecFlag(flag));
        assertTrue(Host.last(ash).endsWith("§e可" + word));
        Host.line("Ash: /pe " + cmd + " 7 true");
        says(ash, cmd + ".invalid-slot");
        Host.line("Ash: /pe " + cmd + " 2 true");
        says(ash, cmd + ".invalid-pokemon");
    }

    @Test
    void sotMakesPlayerOriginalTrainer() {
        Pokemon p = Host.give(ash, "Eevee");
        Host.line("Ash: /pe sot 1");
        assertEquals("Ash", p.getOriginalTrainer());
        assertTrue(Host.last(ash).contains("§e伊布 §a的初训家设置为你"));
        // Slot 0 counts as an invalid number, and empty slot 2 as having no Pokémon.
        Host.line("Ash: /pe sot 0");
        says(ash, "set-ot.invalid-num");
        Host.line("Ash: /pe sot 2");
        says(ash, "set-ot.invalid-pokemon");
    }

    @Test
    void refreshDataSendsClientPackets() {
        Host.give(ash, "Eevee");
        // Giving the Eevee may already have sent packets, so the list is cleared to count only the
        // packets sent by refreshData.
        ash.getHandle().packets.clear();
        Host.line("Ash: /pe refreshData");
        for (Class<?> c : new Class<?>[]{ClientSet.class, ClientInitializePC.class, ClientChangeOpenPC.class, UpdateClientPlayerData.class}) {
            assertTrue(has(ash, c), c.getSimpleName());
        }
    }

    @Test
    void delpokemonFromConsole() {
        Host.give(ash, "Pikachu");
        Host.give(ash, "Eevee");
        Host.line("/pe delpokemon Ash 1 cheat");
        assertNull(slot(1));
        assertTrue(console().contains("皮卡丘 §a被删除了,原因: §ccheat"));
        Host.line("/pe delpokemon Ash 2");
        // Deleting slot 1 leaves slot 2 where it was, so the Eevee is still found there. Without a
        // reason argument a default reason is printed.
        assertNull(slot(2));
        assertTrue(console().endsWith("原因: §c未知"));
        // Slot 1 is already empty, so this deletion reports that there is no Pokémon.
        Host.line("/pe delpokemon Ash 1");
        assertTrue(console().contains("没有宝可梦"));
        Host.line("/pe delpokemon Nobody 1");
        assertTrue(console().contains("不存在"));
    }

    @Test
    void reloadReadsEditedFiles() throws Exception {
        File data = new File(dir, "plugins/PixelmonEssentials");
        // The files are edited on disk. Each part takes effect only after its own reload: msg
        // reloads messages.yml and cfg reloads config.yml.
        edit(new File(data, "messages.yml"), "show-pokemon.invalid-slot", "RELOADED");
        edit(new File(data, "config.yml"), "pokemon-data-package.enable", false);
        Host.line("/pe reload msg");
        Host.line("Ash: /zs 9");
        assertTrue(Host.last(ash).contains("RELOADED"));
        Host.give(ash, "Pikachu");
        Host.give(ash, "Eevee");
        Host.line("/pe reload cfg");
        Host.line("Ash: /pe zh 1");
        assertTrue(Host.last(ash).contains("该功能未开启"));
        // An unknown reload type gets a prompt for the parameter type instead of a reload.
        Host.line("/pe reload xyz");
        assertTrue(console().contains("请输入参数类型"));
    }

    @Test
    void helpPagesAndCommandErrors() {
        Host.line("/pe");
        assertTrue(console().contains("帮助") && console().contains("setbreed") && console().contains("第 §a1 §7页"), console());
        Host.line("/pe help 2");
        // Page 2 lists delpokemon but not setbreed, which shows the pages split the command list.
        assertTrue(console().contains("delpokemon") && !console().contains("setbreed"), console());
        CraftPlayer gary = Host.join("Gary", false);
        Host.line("Gary: /pe zh 1");
        assertTrue(Host.last(gary).contains("你没有权限执行该命令"));
        Host.line("Ash: /pe zh");
        assertTrue(Host.last(ash).contains("参数不足"));
        Host.line("Ash: /pe zh x");
        assertTrue(Host.last(ash).contains("不是有效的数字"));
        // From the console, zh is rejected as a player-only command.
        Host.line("/pe zh 1");
        assertTrue(console().contains("该命令只能由玩家执行"));
    }

    @Test
    void placeholders() {
        Host.give(ash, "Pikachu lvl:10");
        // The format is %pixelmonessentials_<slot>_level% and _move_<index>%. Slot 2 is empty, so
        // both of its values become "-".
        assertEquals("10 十万伏特 - -", PlaceholderAPI.setPlaceholders(ash,
                "%pixelmonessentials_1_level% %pixelmonessentials_1_move_0% %pixelmonessentials_2_level% %pixelmonessentials_2_move_0%"));
        // An out-of-range slot, move index 9 and an unknown shape are all left unreplaced.
        String unknown = "%pixelmonessentials_7_level% %pixelmonessentials_1_move_9% %pixelmonessentials_1_a_b_c%";
        assertEquals(unknown, PlaceholderAPI.setPlaceholders(ash, unknown));
    }

    private static String msg(String key) {
        return Host.messages().getMessage(key);
    }

    private static void says(CraftPlayer p, String key) {
        assertTrue(Host.last(p).contains(msg(key)), Host.last(p));
    }

    private void zh(int slot, String key) {
        Host.line("Ash: /pe zh " + slot);
        says(ash, "pokemon-data-package." + key);
    }

    private Pokemon slot(int slot) {
        // Turns the 1-based slot used in commands into the party's 0-based index. An empty slot
        // reads as null.
        return Pixelmon.storageManager.getParty(ash.getHandle()).get(slot - 1);
    }

    private static boolean has(CraftPlayer p, Class<?> packet) {
        return p.getHandle().packets.stream().anyMatch(packet::isInstance);
    }

    private static String console() {
        // Returns the newest console line. It throws if the console has printed nothing.
        return Main.server.messages.get(Main.server.messages.size() - 1);
    }

    /**
     * Loads the YAML, changes one key and writes the whole file back, so the change is visible on
     * disk to a later reload.
     */
    private static void edit(File file, String key, Object value) throws Exception {
        YamlConfiguration yaml = YamlConfiguration.loadConfiguration(file);
        yaml.set(key, value);
        yaml.save(file);
    }
}
