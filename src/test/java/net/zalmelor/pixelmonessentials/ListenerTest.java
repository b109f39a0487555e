/*
 * Drives the plugin's listeners end to end. Before each test a fresh server starts in a new
 * temporary folder with player Ash. The tests then post Pixelmon events on the Forge bus or type
 * console lines, and read the effects from Ash's messages, overlay packets, the legendary log
 * file, world names and game modes. Settings are changed live through Host.config().set, so the
 * checks depend on the listeners reading config when each event arrives. Forge's post returns true
 * when a listener cancelled the event, which is how blocked spawns, ball throws and rides are
 * detected.
 */
package net.zalmelor.pixelmonessentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.*;
import com.pixelmonmod.pixelmon.api.events.spawning.LegendarySpawnEvent;
import com.pixelmonmod.pixelmon.api.events.spawning.SpawnEvent;
import com.pixelmonmod.pixelmon.api.pokemon.PokemonSpec;
import com.pixelmonmod.pixelmon.api.spawning.SpawnAction;
import com.pixelmonmod.pixelmon.api.spawning.SpawnLocation;
import com.pixelmonmod.pixelmon.battles.BattleRegistry;
import com.pixelmonmod.pixelmon.battles.controller.BattleControllerBase;
import com.pixelmonmod.pixelmon.battles.controller.participants.*;
import com.pixelmonmod.pixelmon.comm.packetHandlers.customOverlays.CustomNoticePacket;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.entities.pokeballs.EntityPokeBall;
import com.pixelmonmod.pixelmon.enums.EnumBossMode;
import com.pixelmonmod.pixelmon.enums.battle.EnumBattleEndCause;
import com.pixelmonmod.pixelmon.enums.items.EnumPokeballs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_12_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ListenerTest {
    /**
     * A new folder for each test, so config, messages and log files written by one test are never
     * read by the next.
     */
    @TempDir
    File dir;
    CraftPlayer ash;
    /**
     * Spawn point of Dim72, the world whose multiverse.access node the game mode tests grant and
     * remove.
     */
    Location dim;
    /**
     * The teleport delay in ticks, set in setUp.
     */
    int delay;

    @BeforeEach
    void setUp() {
        Host.start(dir);
        ash = Host.join("Ash", false);
        // Drops what the join sent, so later size and isEmpty checks count only messages caused by
        // the test itself.
        ash.messages.clear();
        dim = Bukkit.getWorld("Dim72").getSpawnLocation();
        // The setting is in seconds and a second is 20 ticks, so a setting of 5 gives 100, the
        // count the tick console lines below are measured against.
        delay = Host.config().getInt("gamemode-fix-with-wormhole.teleport-delay") * 20;
    }

    /**
     * Expected texts come from messages.yml by key, so the assertions follow whatever wording that
     * file holds.
     */
    private static String msg(String key) {
        return Host.messages().getMessage(key);
    }

    /**
     * Builds a wild entity in Ash's world from the given spec text.
     */
    private EntityPixelmon mon(String species) {
        return new EntityPixelmon(ash.getHandle().world, PokemonSpec.from(species).create());
    }

    /**
     * Rare boss mode is what the boss kill and boss spawn checks below depend on.
     */
    private EntityPixelmon boss(String species) {
        EntityPixelmon boss = mon(species);
        boss.setBossMode(EnumBossMode.Rare);
        return boss;
    }

    /**
     * The battle is neither registered nor announced by a start event; the tests rely on ending it
     * with a normal cause alone to produce the kill broadcast.
     */
    private void kill(EntityPixelmon wild) {
        new BattleControllerBase(new BattleParticipant[]{new PlayerParticipant(ash.getHandle())},
                new BattleParticipant[]{new WildPixelmonParticipant(wild)}).endBattle(EnumBattleEndCause.NORMAL);
    }

    private boolean spawn(String species, boolean legendary) {
        return spawn(mon(species), legendary);
    }

    /**
     * Returns true when a listener cancelled the spawn. legendary selects the legendary DoSpawn
     * event, otherwise a plain SpawnEvent; both are placed at block 5, 64, 5 in Ash's world.
     */
    private boolean spawn(EntityPixelmon mon, boolean legendary) {
        SpawnAction<EntityPixelmon> a = new SpawnAction<>(mon, new SpawnLocation(ash.getHandle().world, new BlockPos(5, 64, 5)));
        return Pixelmon.EVENT_BUS.post(legendary ? new LegendarySpawnEvent.DoSpawn(null, a) : new SpawnEvent(null, a));
    }

    private List<String> logged() {
        File f = new File(dir, "plugins/PixelmonEssentials/legendary-spawn-log.yml");
        // Entries are kept under today's date as yyyy-MM-dd. A missing file or key reads as an
        // empty list, which the tests take as nothing logged.
        return YamlConfiguration.loadConfiguration(f).getStringList(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    }

    /**
     * Unlike kill, this registers the battle and posts the start event, so listeners and
     * BattleRegistry see Ash as fighting until endBattle.
     */
    private BattleControllerBase battle(BattleParticipant a, BattleParticipant b) {
        BattleParticipant[] t1 = {a}, t2 = {b};
        BattleControllerBase bc = new BattleControllerBase(t1, t2);
        BattleRegistry.registerBattle(bc);
        Pixelmon.EVENT_BUS.post(new BattleStartedEvent(bc, t1, t2));
        return bc;
    }

    /**
     * Only overlay notices are kept, in the order they were sent to Ash, so an index picks out a
     * particular send.
     */
    private List<CustomNoticePacket> notices() {
        return ash.getHandle().packets.stream().filter(p -> p instanceof CustomNoticePacket)
                .map(p -> (CustomNoticePacket) p).collect(Collectors.toList());
    }

    @Test
    void spawnBlackListCancelsByLocalizedAndInternalName() {
        // One entry is a localized name and the other an internal name. The cancellations below
        // show that each form matches, for legendary and normal spawns alike, while Eevee, absent
        // from the list, passes.
        Host.config().set("pokemon-spawn-limit.black-list", Arrays.asList("超梦", "Pikachu"));
        assertTrue(spawn("Mewtwo", true));
        assertTrue(spawn("Pikachu", true));
        assertTrue(spawn("Mewtwo", false));
        assertTrue(spawn("Pikachu", false));
        assertFalse(spawn("Eevee", false));
        // A cancelled spawn sends no broadcast and adds nothing to the legendary log.
        assertTrue(ash.messages.isEmpty());
        assertTrue(logged().isEmpty());
        // With the limit off the same species pass, so the list applies only while it is enabled.
        Host.config().set("pokemon-spawn-limit.enable", false);
        assertFalse(spawn("Mewtwo", true));
        assertFalse(spawn("Pikachu", false));
    }

    @Test
    void killCatchAndSpawnBroadcastsInChatTopAndBoth() {
        EntityPixelmon caught = mon("Mewtwo");
        // By default a capture is broadcast in chat as JSON text, with no overlay packet.
        Pixelmon.EVENT_BUS.post(new CaptureEvent.SuccessfulCapture(ash.getHandle(), new EntityPokeBall(ash.getHandle().world, EnumPokeballs.UltraBall), caught));
        assertTrue(Host.last(ash).startsWith("{\"text\":") && Host.last(ash).contains("高级球 §a捕捉了神兽 §d超梦"));
        assertTrue(notices().isEmpty());
        // The message count stays at 1 and the later kill notice is the third packet, so this kill
        // sends neither chat nor overlay under the settings at this point.
        kill(caught);
        assertEquals(1, ash.messages.size());

        // With top, the legendary spawn goes to an overlay packet rather than chat, and the
        // packet's first line ends with Ash's name.
        Host.config().set("broadcast.spawn-pokemon.message-type", "top");
        spawn("Mewtwo", true);
        assertEquals(1, ash.messages.size());
        assertTrue(notices().get(0).enabled && notices().get(0).lines[0].contains("神兽 §d超梦") && notices().get(0).lines[0].endsWith("Ash"));
        // The overlay lasts 200 ticks. After 199 only the showing packet exists, and the 200th
        // tick sends a second packet with enabled false that hides it.
        Host.line("tick 199");
        assertEquals(1, notices().size());
        Host.line("tick 1");
        assertFalse(notices().get(1).enabled);

        // both sends chat and an overlay, so this kill's notice follows the two spawn packets at
        // index 2.
        Host.config().set("broadcast.kill-pokemon.message-type", "both");
        kill(mon("Mewtwo"));
        assertTrue(Host.last(ash).contains("§eAsh §a击败了神兽 §d超梦"));
        assertTrue(notices().get(2).lines[0].contains("击败了神兽"));

        // A rare boss kill uses the boss wording, and the extra s in the spec shows as an added
        // tag after the name.
        kill(boss("Eevee s"));
        assertTrue(Host.last(ash).contains("§eAsh §a击败了首领 §c伊布 §e§l★闪光"));
        // With normal-boss off, the next kill of the same boss mode is checked for the other boss
        // wording.
        Host.config().set("broadcast.kill-pokemon.normal-boss", false);
        kill(boss("Charizard"));
        assertTrue(Host.last(ash).contains("§eAsh §a击败了超级首领 §c喷火龙"));
        Host.config().set("broadcast.spawn-pokemon.message-type", "chat");
        // A boss from a normal spawn is also broadcast, here in chat because the type was set back
        // to chat.
        spawn(boss("Charizard"), false);
        assertTrue(Host.last(ash).contains("§a首领 §c喷火龙"));
    }

    @Test
    void legendarySpawnIsLoggedUnderTheDay() {
        // Nothing is written while logging is off.
        Host.config().set("legendary-spawn-log.enable", false);
        spawn("Mewtwo", true);
        assertTrue(logged().isEmpty());
        Host.config().set("legendary-spawn-log.enable", true);
        spawn("Mewtwo", true);
        spawn("Nihilego", true);
        // Each legendary spawn appends its localized name to today's list in spawn order.
        assertEquals(Arrays.asList("超梦", "虚吾伊德"), logged());
    }

    @Test
    void commandsAndTeleportsBlockedInBattle() {
        // Grants the endbattle node before the battle starts, for the /tz line below.
        Host.line("lp user Ash permission set pixelmonessentials.main.endbattle");
        battle(new PlayerParticipant(ash.getHandle()), new WildPixelmonParticipant(mon("Pikachu")));
        Host.line("Ash: /pe");
        assertTrue(Host.last(ash).contains(msg("block-command-in-battle")));
        // While Ash is in a battle, teleport returns false, so the move is refused.
        assertFalse(ash.teleport(new Location(ash.getWorld(), 9, 64, 9)));
        Host.config().set("block-command-in-battle.enable", false);
        // With the block off, /pe gets a reply other than the block message.
        Host.line("Ash: /pe");
        assertFalse(Host.last(ash).contains(msg("block-command-in-battle")));
        Host.config().set("block-command-in-battle.enable", true);
        // /tz is not blocked during battle, and it leaves Ash with no registered battle. After it,
        // /pe gets a new reply that is not the block message, and teleports succeed again.
        Host.line("Ash: /tz");
        assertEquals(null, BattleRegistry.getBattle(ash.getHandle()));
        int n = ash.messages.size();
        Host.line("Ash: /pe");
        assertNotEquals(n, ash.messages.size());
        assertFalse(Host.last(ash).contains(msg("block-command-in-battle")));
        assertTrue(ash.teleport(new Location(ash.getWorld(), 9, 64, 9)));
    }

    @Test
    void pokeBallThrowsOnlyInBattle() {
        ItemStack ball = new ItemStack(new Item("pixelmon:poke_ball"), 1);
        // The last constructor argument marks a throw made in battle: false is cancelled with a
        // message, true passes.
        assertTrue(Pixelmon.EVENT_BUS.post(new ThrowPokeballEvent(ash.getHandle(), ball, EnumPokeballs.PokeBall, false)));
        assertTrue(Host.last(ash).contains(msg("block-catch-pokemon-not-in-battle")));
        assertFalse(Pixelmon.EVENT_BUS.post(new ThrowPokeballEvent(ash.getHandle(), ball, EnumPokeballs.PokeBall, true)));
        Host.config().set("block-catch-pokemon-not-in-battle.enable", false);
        assertFalse(Pixelmon.EVENT_BUS.post(new ThrowPokeballEvent(ash.getHandle(), ball, EnumPokeballs.PokeBall, false)));
        // Only the first throw sent a message, so the in-battle throw and the throw with the check
        // off are silent.
        assertEquals(1, ash.messages.size());
    }

    @Test
    void gamemodeFixWithMultiverse() {
        // Unlike Ash, Gary never gets the Dim72 node, so the two show the granted and refused
        // paths.
        CraftPlayer gary = Host.join("Gary", false);
        Host.line("lp user Ash permission set multiverse.access.Dim72");
        ash.teleport(dim);
        // Both players are put in adventure mode on entering Dim72, whether or not they have
        // access.
        assertEquals(GameMode.ADVENTURE, ash.getGameMode());
        gary.teleport(dim);
        assertEquals(GameMode.ADVENTURE, gary.getGameMode());
        // Without access Gary is warned at once but moved only after the delay. delay - 1 ticks
        // leave him in Dim72, and one more tick sends him to world in survival.
        assertTrue(Host.last(gary).contains(msg("gamemode-fix-with-wormhole.no-access")));
        Host.line("tick " + (delay - 1));
        assertEquals("Dim72", gary.getWorld().getName());
        Host.line("tick 1");
        assertEquals("world", gary.getWorld().getName());
        assertEquals(GameMode.SURVIVAL, gary.getGameMode());
        // Ash, holding the node, stays and receives no message.
        assertEquals("Dim72", ash.getWorld().getName());
        assertTrue(ash.messages.isEmpty());
        // A dimension Multiverse does not manage is left alone, with no error from the listener.
        PrintStream err = System.err;
        // Stderr is swapped for a buffer and restored in finally. A stack trace printed during the
        // teleport then fails the empty check, and the stream comes back even if teleport throws.
        ByteArrayOutputStream trace = new ByteArrayOutputStream();
        System.setErr(new PrintStream(trace));
        try {
            gary.teleport(new CraftWorld("DIM-1").getSpawnLocation());
        } finally {
            System.setErr(err);
        }
        assertEquals("", trace.toString());
        assertEquals(GameMode.SURVIVAL, gary.getGameMode());
    }

    @Test
    void losingDim72AccessSendsToSpawnWorldAfterDelayOrBattle() {
        // Removing the node after arrival starts the delay. As above, delay - 1 ticks keep Ash in
        // Dim72, and the next tick moves him with the time-over message.
        Host.line("lp user Ash permission set multiverse.access.Dim72");
        ash.teleport(dim);
        Host.line("lp user Ash permission unset multiverse.access.Dim72");
        Host.line("tick " + (delay - 1));
        assertEquals("Dim72", ash.getWorld().getName());
        Host.line("tick 1");
        assertEquals("world", ash.getWorld().getName());
        assertTrue(Host.last(ash).contains(msg("gamemode-fix-with-wormhole.access-world-time-over")));

        Host.line("lp user Ash permission set multiverse.access.Dim72");
        ash.teleport(dim);
        // A trainer battle is registered before the node is removed, to show that a battle holds
        // the move back.
        BattleControllerBase bc = battle(new PlayerParticipant(ash.getHandle()), new TrainerParticipant());
        Host.line("lp user Ash permission unset multiverse.access.Dim72");
        int n = ash.messages.size();
        // Twice the delay passes with no move and no message while the battle runs. Ending the
        // battle then moves Ash to world at once and sends the time-over message.
        Host.line("tick " + (delay * 2));
        assertEquals("Dim72", ash.getWorld().getName());
        assertEquals(n, ash.messages.size());
        bc.endBattle(EnumBattleEndCause.NORMAL);
        assertEquals("world", ash.getWorld().getName());
        assertTrue(Host.last(ash).contains(msg("gamemode-fix-with-wormhole.access-world-time-over")));
    }

    @Test
    void ridingNeedsThePermissionNode() {
        // Without the node the ride is cancelled with a message.
        assertTrue(Pixelmon.EVENT_BUS.post(new RidePokemonEvent(ash.getHandle(), mon("Charizard"))));
        assertTrue(Host.last(ash).contains(msg("ride-permission.no-perm")));
        // The node name is read from config, so the grant matches whatever the setting holds.
        Host.line("lp user Ash permission set " + Host.config().getString("ride-permission.permission-node"));
        assertFalse(Pixelmon.EVENT_BUS.post(new RidePokemonEvent(ash.getHandle(), mon("Charizard"))));
        // The allowed ride adds no message, leaving only the first.
        assertEquals(1, ash.messages.size());
    }

    @Test
    void tradeMessageGoesToBothPlayers() {
        CraftPlayer gary = Host.join("Gary", false);
        // The trade event is not cancelled, and both players get the same text naming each trader
        // and each traded species.
        assertFalse(Pixelmon.EVENT_BUS.post(new PixelmonTradeEvent(ash.getHandle(), gary.getHandle(), Host.give(ash, "Pikachu"), Host.give(gary, "Eevee"))));
        String m = Host.last(ash);
        assertEquals(m, Host.last(gary));
        assertTrue(m.contains("§eAsh §a用 §e") && m.contains("(皮卡丘) §a和 §eGary §a交换了 §e") && m.endsWith("(伊布)"));
    }
}
