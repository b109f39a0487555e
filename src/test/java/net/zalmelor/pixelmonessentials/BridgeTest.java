/*
 * Checks that the plugin republishes Pixelmon and Forge events as Bukkit events, and that
 * cancelling the Bukkit copy cancels the source event. The test class registers itself as a Bukkit
 * listener. Its handler records the simple name of every event that starts with "My" into got, and
 * cancels any cancellable one while cancel is set. events() builds a table that pairs source
 * events with the middle part of the expected wrapper name. The tests post each source event on
 * the Pixelmon bus and compare got with that table. A separate test builds battles from
 * participant lists and checks which end events fire for each mix of sides.
 */
package net.zalmelor.pixelmonessentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.*;
import com.pixelmonmod.pixelmon.api.events.legendary.ArceusEvent;
import com.pixelmonmod.pixelmon.api.events.legendary.TimespaceEvent;
import com.pixelmonmod.pixelmon.api.events.spawning.LegendarySpawnEvent;
import com.pixelmonmod.pixelmon.api.events.spawning.SpawnEvent;
import com.pixelmonmod.pixelmon.api.events.storage.ChangeStorageEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.spawning.SpawnAction;
import com.pixelmonmod.pixelmon.api.spawning.SpawnLocation;
import com.pixelmonmod.pixelmon.api.storage.StoragePosition;
import com.pixelmonmod.pixelmon.battles.controller.BattleControllerBase;
import com.pixelmonmod.pixelmon.battles.controller.participants.*;
import com.pixelmonmod.pixelmon.blocks.ranch.RanchBounds;
import com.pixelmonmod.pixelmon.blocks.tileEntities.*;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityBreeding;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.entities.pokeballs.EntityPokeBall;
import com.pixelmonmod.pixelmon.enums.EnumPlate;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;
import com.pixelmonmod.pixelmon.enums.battle.EnumBattleEndCause;
import com.pixelmonmod.pixelmon.enums.items.EnumPokeballs;
import com.pixelmonmod.pixelmon.items.heldItems.ItemTimespaceOrb;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.event.Cancellable;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Implementing Listener lets setUp hand this instance to registerEvents so the on handler is
 * attached.
 */
class BridgeTest implements Listener {
    @TempDir
    File dir;
    CraftPlayer ash;
    /**
     * Names are appended in the order events reach the handler, so the assertions also check the
     * order of dispatch.
     */
    final List<String> got = new ArrayList<>();
    boolean cancel;

    @EventHandler
    public void on(org.bukkit.event.Event e) {
        // The "My" prefix keeps unrelated server events out of got.
        if (!e.getClass().getSimpleName().startsWith("My")) return;
        got.add(e.getClass().getSimpleName());
        // Only events that implement Cancellable can be cancelled. The others are just recorded.
        if (cancel && e instanceof Cancellable) ((Cancellable) e).setCancelled(true);
    }

    @BeforeEach
    void setUp() {
        Host.start(dir);
        ash = Host.join("Ash", true);
        // Registration happens after Host.start so that Main.plugin exists to own the listener. It
        // is repeated for each test because each test starts a new server.
        Main.server.getPluginManager().registerEvents(this, Main.plugin);
    }

    private EntityPixelmon mon() {
        // Each call creates a new entity, so no two events in the table share a Pikachu.
        return new EntityPixelmon(ash.getHandle().world, Pixelmon.pokemonFactory.create(EnumSpecies.Pikachu));
    }

    /**
     * A LinkedHashMap keeps insertion order, so cases run and fail in the order written. Each
     * value is the middle of the expected wrapper name, for example "PixelmonTrade" becomes
     * "MyPixelmonTradeEvent".
     */
    private Map<Event, String> events() {
        EntityPlayerMP p = ash.getHandle();
        World w = p.world;
        UUID u = ash.getUniqueId();
        BlockPos pos = new BlockPos(0, 64, 0);
        TileEntityTimespaceAltar alt = new TileEntityTimespaceAltar(pos);
        TileEntityPlateHolder chalice = new TileEntityPlateHolder(pos);
        TileEntityRanchBlock r = new TileEntityRanchBlock(pos);
        ItemStack st = new ItemStack(new Item("pixelmon:red_chain"), 1);
        ItemTimespaceOrb orb = new ItemTimespaceOrb("pixelmon:adamant_orb");
        // pk is given to ash first so that it sits in his party, which the storage, trade and
        // breeding events refer to.
        Pokemon pk = Host.give(ash, "Eevee");
        EntityBreeding eb = new EntityBreeding(w, pk);
        EntityPokeBall ball = new EntityPokeBall(w, EnumPokeballs.PokeBall);
        SpawnAction<EntityPixelmon> a = new SpawnAction<>(mon(), new SpawnLocation(w, pos));
        BattleParticipant[] t1 = {new PlayerParticipant(p)}, t2 = {new WildPixelmonParticipant(mon())};
        Map<Event, String> m = new LinkedHashMap<>();
        // The same player and the same Pokémon stand on both sides of the trade. Only the wrapping
        // is under test, not the trade itself.
        m.put(new PixelmonTradeEvent(p, p, pk, pk), "PixelmonTrade");
        m.put(new TimespaceEvent.PlaceChain(p, alt, st), "TimespaceSummonPlaceChain");
        m.put(new TimespaceEvent.TakeChain(p, alt, st), "TimespaceSummonTakeChain");
        m.put(new TimespaceEvent.PlaceOrb(p, alt, orb, st), "TimespaceSummonPlaceOrb");
        m.put(new TimespaceEvent.TakeOrb(p, alt, orb, st), "TimespaceSummonTakeOrb");
        m.put(new TimespaceEvent.Summon.Post(p, alt, mon()), "TimespaceSummonPost");
        m.put(new TimespaceEvent.Summon.Pre(p, alt), "TimespaceSummonPre");
        m.put(new RidePokemonEvent(p, mon()), "RidePokemon");
        m.put(new LegendarySpawnEvent.DoSpawn(null, a), "LegendarySpawnDoSpawn");
        m.put(new SpawnEvent(null, a), "NormalSpawn");
        // Source and target are both ash's party and differ only in the second position argument.
        m.put(new ChangeStorageEvent(Pixelmon.storageManager.getParty(p), new StoragePosition(-1, 0),
                Pixelmon.storageManager.getParty(p), new StoragePosition(-1, 1), pk), "ChangeStorage");
        m.put(new ThrowPokeballEvent(p, st, EnumPokeballs.PokeBall, true), "ThrowPokeball");
        m.put(new CaptureEvent.SuccessfulCapture(p, ball, mon()), "CaptureSuccessful");
        m.put(new CaptureEvent.FailedCapture(p, ball, mon()), "CaptureFailed");
        m.put(new CaptureEvent.StartCapture(p, ball, mon(), 45, 1), "CaptureStart");
        m.put(new ArceusEvent.AddPlate(u, chalice, st, EnumPlate.ZAP), "ArceusAddPlate");
        m.put(new ArceusEvent.CreateFlute(u, chalice, new EntityItem(w, st)), "ArceusCreateFlute");
        m.put(new ArceusEvent.PlayFlute(u, alt, st), "ArceusPlayFlute");
        m.put(new EntityJoinWorldEvent(mon(), w), "EntityJoinWorld");
        m.put(new BeatWildPixelmonEvent(p, new WildPixelmonParticipant(mon())), "BeatWildPixelmon");
        m.put(new BattleStartedEvent(new BattleControllerBase(t1, t2), t1, t2), "BattleStarted");
        m.put(new BreedEvent.EnvironmentStrength(u, r, eb, new RanchBounds(0, 0, 9, 9), 1f), "BreedEnvironmentStrength");
        m.put(new BreedEvent.BreedingLevelChanged(u, r, eb, 0, 1), "BreedBreedingLevelChanged");
        m.put(new BreedEvent.CollectEgg(u, r, pk), "BreedCollectEgg");
        m.put(new BreedEvent.AddPokemon(u, r, p, pk), "BreedAddPokemon");
        // MakeEgg pairs pk with a newly given Ditto, which also lands in ash's party.
        m.put(new BreedEvent.MakeEgg(u, r, pk, Host.give(ash, "Ditto"), pk), "BreedMakeEgg");
        return m;
    }

    @Test
    void eachPixelmonEventReachesBukkitAsItsWrapper() {
        for (Map.Entry<Event, String> e : events().entrySet()) {
            got.clear();
            // Nothing cancels while cancel is false, so each post must return false. The second
            // argument labels the failing case.
            assertFalse(Pixelmon.EVENT_BUS.post(e.getKey()), e.getValue());
            // Exactly one wrapper may fire for each source event. Any extra "My" event, or a wrong
            // name, fails the equality.
            assertEquals(Arrays.asList("My" + e.getValue() + "Event"), got);
        }
    }

    @Test
    void cancellingTheWrapperCancelsThePixelmonEvent() {
        cancel = true;
        for (Map.Entry<Event, String> e : events().entrySet()) {
            // Source events that cannot be cancelled are skipped, because post cannot report a
            // cancellation for them. events() builds new objects, so no case starts out already
            // cancelled.
            if (e.getKey().isCancelable()) assertTrue(Pixelmon.EVENT_BUS.post(e.getKey()), e.getValue());
        }
    }

    /**
     * The first half of the participants forms one side and the rest the other. With 4
     * participants h is 2, giving [0,2) against [2,4). With 2 participants h is 1. An odd count
     * would put the extra participant on the second side. A copy of got is returned so the next
     * call's clear does not change it.
     */
    private List<String> end(BattleParticipant... ps) {
        got.clear();
        int h = ps.length / 2;
        new BattleControllerBase(Arrays.copyOfRange(ps, 0, h), Arrays.copyOfRange(ps, h, ps.length)).endBattle(EnumBattleEndCause.NORMAL);
        return new ArrayList<>(got);
    }

    /**
     * The generic end event always fires first. A shaped event follows only when the first side is
     * all players and the second is all players, all trainers or all wild Pokémon. A mixed second
     * side, or a side without players, gets only the generic event.
     */
    @Test
    void battleEndFiresTheShapeEventFor2And4Participants() {
        List<String> none = Arrays.asList("MyBattleEndEvent");
        List<String> pvp = Arrays.asList("MyBattleEndEvent", "MyBattleEndPlayerVsPlayerEvent");
        List<String> pvt = Arrays.asList("MyBattleEndEvent", "MyBattleEndPlayerVsTrainerEvent");
        List<String> pvw = Arrays.asList("MyBattleEndEvent", "MyBattleEndPlayerVsWildPixelmonEvent");
        EntityPlayerMP p = ash.getHandle();
        assertEquals(pvp, end(new PlayerParticipant(p), new PlayerParticipant(p)));
        assertEquals(pvt, end(new PlayerParticipant(p), new TrainerParticipant()));
        assertEquals(pvw, end(new PlayerParticipant(p), new WildPixelmonParticipant(mon())));
        assertEquals(pvp, end(new PlayerParticipant(p), new PlayerParticipant(p), new PlayerParticipant(p), new PlayerParticipant(p)));
        assertEquals(pvt, end(new PlayerParticipant(p), new PlayerParticipant(p), new TrainerParticipant(), new TrainerParticipant()));
        assertEquals(pvw, end(new PlayerParticipant(p), new PlayerParticipant(p), new WildPixelmonParticipant(mon()), new WildPixelmonParticipant(mon())));
        assertEquals(none, end(new PlayerParticipant(p), new PlayerParticipant(p), new TrainerParticipant(), new WildPixelmonParticipant(mon())));
        assertEquals(none, end(new TrainerParticipant(), new WildPixelmonParticipant(mon())));
    }
}
