/*
 * Bridges Forge and Pixelmon events into Bukkit plugin events. CatServer hands each Forge event to
 * this listener wrapped in a ForgeEvent. The listener unwraps it and tests its type against a
 * fixed chain of instanceof checks. On the first match it builds the matching plugin event around
 * the original and fires it through the PluginManager given at construction. A battle end gets
 * extra handling: after the generic end event fires, its participants are sorted by kind, and at
 * most one more event fires, for player vs player, player vs trainer or player vs wild battles.
 */
package net.zalmelor.pixelmonessentials.API.listener;

import catserver.api.bukkit.event.ForgeEvent;

import com.google.common.collect.ImmutableMap;
import com.pixelmonmod.pixelmon.api.events.BattleStartedEvent;
import com.pixelmonmod.pixelmon.api.events.BeatWildPixelmonEvent;
import com.pixelmonmod.pixelmon.api.events.BreedEvent;
import com.pixelmonmod.pixelmon.api.events.CaptureEvent;
import com.pixelmonmod.pixelmon.api.events.PixelmonTradeEvent;
import com.pixelmonmod.pixelmon.api.events.RidePokemonEvent;
import com.pixelmonmod.pixelmon.api.events.ThrowPokeballEvent;
import com.pixelmonmod.pixelmon.api.events.battles.BattleEndEvent;
import com.pixelmonmod.pixelmon.api.events.legendary.ArceusEvent;
import com.pixelmonmod.pixelmon.api.events.legendary.TimespaceEvent;
import com.pixelmonmod.pixelmon.api.events.spawning.LegendarySpawnEvent;
import com.pixelmonmod.pixelmon.api.events.spawning.SpawnEvent;
import com.pixelmonmod.pixelmon.api.events.storage.ChangeStorageEvent;
import com.pixelmonmod.pixelmon.battles.controller.participants.BattleParticipant;
import com.pixelmonmod.pixelmon.battles.controller.participants.PlayerParticipant;
import com.pixelmonmod.pixelmon.battles.controller.participants.TrainerParticipant;
import com.pixelmonmod.pixelmon.battles.controller.participants.WildPixelmonParticipant;
import com.pixelmonmod.pixelmon.enums.battle.BattleResults;

import java.util.ArrayList;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.zalmelor.pixelmonessentials.API.event.MyArceusAddPlateEvent;
import net.zalmelor.pixelmonessentials.API.event.MyArceusCreateFluteEvent;
import net.zalmelor.pixelmonessentials.API.event.MyArceusPlayFluteEvent;
import net.zalmelor.pixelmonessentials.API.event.MyBattleEndEvent;
import net.zalmelor.pixelmonessentials.API.event.MyBattleEndPlayerVsPlayerEvent;
import net.zalmelor.pixelmonessentials.API.event.MyBattleEndPlayerVsTrainerEvent;
import net.zalmelor.pixelmonessentials.API.event.MyBattleEndPlayerVsWildPixelmonEvent;
import net.zalmelor.pixelmonessentials.API.event.MyBattleStartedEvent;
import net.zalmelor.pixelmonessentials.API.event.MyBeatWildPixelmonEvent;
import net.zalmelor.pixelmonessentials.API.event.MyBreedAddPokemonEvent;
import net.zalmelor.pixelmonessentials.API.event.MyBreedBreedingLevelChangedEvent;
import net.zalmelor.pixelmonessentials.API.event.MyBreedCollectEggEvent;
import net.zalmelor.pixelmonessentials.API.event.MyBreedEnvironmentStrengthEvent;
import net.zalmelor.pixelmonessentials.API.event.MyBreedMakeEggEvent;
import net.zalmelor.pixelmonessentials.API.event.MyCaptureFailedEvent;
import net.zalmelor.pixelmonessentials.API.event.MyCaptureStartEvent;
import net.zalmelor.pixelmonessentials.API.event.MyCaptureSuccessfulEvent;
import net.zalmelor.pixelmonessentials.API.event.MyChangeStorageEvent;
import net.zalmelor.pixelmonessentials.API.event.MyEntityJoinWorldEvent;
import net.zalmelor.pixelmonessentials.API.event.MyLegendarySpawnDoSpawnEvent;
import net.zalmelor.pixelmonessentials.API.event.MyNormalSpawnEvent;
import net.zalmelor.pixelmonessentials.API.event.MyPixelmonTradeEvent;
import net.zalmelor.pixelmonessentials.API.event.MyRidePokemonEvent;
import net.zalmelor.pixelmonessentials.API.event.MyThrowPokeballEvent;
import net.zalmelor.pixelmonessentials.API.event.MyTimespaceSummonPlaceChainEvent;
import net.zalmelor.pixelmonessentials.API.event.MyTimespaceSummonPlaceOrbEvent;
import net.zalmelor.pixelmonessentials.API.event.MyTimespaceSummonPostEvent;
import net.zalmelor.pixelmonessentials.API.event.MyTimespaceSummonPreEvent;
import net.zalmelor.pixelmonessentials.API.event.MyTimespaceSummonTakeChainEvent;
import net.zalmelor.pixelmonessentials.API.event.MyTimespaceSummonTakeOrbEvent;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;

/**
 * Holds no state besides the plugin manager, so one instance can serve every Forge event for the
 * plugin's lifetime.
 */
public class PixelmonEventListener implements Listener {

    /**
     * Every wrapped event goes through this manager; it is set once by the constructor and never
     * replaced.
     */
    private PluginManager pm;

    /**
     * The manager is stored without a null check, so a null argument only shows up as a
     * NullPointerException when the first event is dispatched.
     */
    public PixelmonEventListener(PluginManager pm) {
        this.pm = pm;
    }

    /**
     * Runs for every Forge event CatServer forwards; events whose type matches no branch below are
     * ignored without any plugin event being fired.
     */
    @EventHandler
    public void onForgeEvent(ForgeEvent e) {
        Event event = e.getForgeEvent();
        // The chain stops at the first true instanceof, so an event that matches several listed
        // types is wrapped only by the earliest branch. Where one listed type extends another,
        // such as a legendary spawn and the general SpawnEvent, the narrower check must stay above
        // the broader one to ever be reached.
        if (event instanceof PixelmonTradeEvent) {
            call(new MyPixelmonTradeEvent((PixelmonTradeEvent) event));
        } else if (event instanceof TimespaceEvent.PlaceChain) {
            call(new MyTimespaceSummonPlaceChainEvent((TimespaceEvent.PlaceChain) event));
        } else if (event instanceof TimespaceEvent.TakeChain) {
            call(new MyTimespaceSummonTakeChainEvent((TimespaceEvent.TakeChain) event));
        } else if (event instanceof TimespaceEvent.PlaceOrb) {
            call(new MyTimespaceSummonPlaceOrbEvent((TimespaceEvent.PlaceOrb) event));
        } else if (event instanceof TimespaceEvent.TakeOrb) {
            call(new MyTimespaceSummonTakeOrbEvent((TimespaceEvent.TakeOrb) event));
        } else if (event instanceof TimespaceEvent.Summon.Post) {
            call(new MyTimespaceSummonPostEvent((TimespaceEvent.Summon.Post) event));
        } else if (event instanceof TimespaceEvent.Summon.Pre) {
            call(new MyTimespaceSummonPreEvent((TimespaceEvent.Summon.Pre) event));
        } else if (event instanceof RidePokemonEvent) {
            call(new MyRidePokemonEvent((RidePokemonEvent) event));
        } else if (event instanceof LegendarySpawnEvent.DoSpawn) {
            call(new MyLegendarySpawnDoSpawnEvent((LegendarySpawnEvent.DoSpawn) event));
        } else if (event instanceof SpawnEvent) {
            call(new MyNormalSpawnEvent((SpawnEvent) event));
        } else if (event instanceof ChangeStorageEvent) {
            call(new MyChangeStorageEvent((ChangeStorageEvent) event));
        } else if (event instanceof ThrowPokeballEvent) {
            call(new MyThrowPokeballEvent((ThrowPokeballEvent) event));
        } else if (event instanceof CaptureEvent.SuccessfulCapture) {
            call(new MyCaptureSuccessfulEvent((CaptureEvent.SuccessfulCapture) event));
        } else if (event instanceof CaptureEvent.FailedCapture) {
            call(new MyCaptureFailedEvent((CaptureEvent.FailedCapture) event));
        } else if (event instanceof CaptureEvent.StartCapture) {
            call(new MyCaptureStartEvent((CaptureEvent.StartCapture) event));
        } else if (event instanceof ArceusEvent.AddPlate) {
            call(new MyArceusAddPlateEvent((ArceusEvent.AddPlate) event));
        } else if (event instanceof ArceusEvent.CreateFlute) {
            call(new MyArceusCreateFluteEvent((ArceusEvent.CreateFlute) event));
        } else if (event instanceof ArceusEvent.PlayFlute) {
            call(new MyArceusPlayFluteEvent((ArceusEvent.PlayFlute) event));
        } else if (event instanceof EntityJoinWorldEvent) {
            call(new MyEntityJoinWorldEvent((EntityJoinWorldEvent) event));
        } else if (event instanceof BeatWildPixelmonEvent) {
            call(new MyBeatWildPixelmonEvent((BeatWildPixelmonEvent) event));
        } else if (event instanceof BattleStartedEvent) {
            call(new MyBattleStartedEvent((BattleStartedEvent) event));
        } else if (event instanceof BreedEvent.EnvironmentStrength) {
            call(new MyBreedEnvironmentStrengthEvent((BreedEvent.EnvironmentStrength) event));
        } else if (event instanceof BreedEvent.BreedingLevelChanged) {
            call(new MyBreedBreedingLevelChangedEvent((BreedEvent.BreedingLevelChanged) event));
        } else if (event instanceof BreedEvent.CollectEgg) {
            call(new MyBreedCollectEggEvent((BreedEvent.CollectEgg) event));
        } else if (event instanceof BreedEvent.AddPokemon) {
            call(new MyBreedAddPokemonEvent((BreedEvent.AddPokemon) event));
        } else if (event instanceof BreedEvent.MakeEgg) {
            call(new MyBreedMakeEggEvent((BreedEvent.MakeEgg) event));
        }else if (event instanceof BattleEndEvent) {
            BattleEndEvent battleEndEvent = (BattleEndEvent) event;
            call(new MyBattleEndEvent(battleEndEvent));
            // With an empty player list, only the generic end event fires and the participant
            // classification is skipped.
            ArrayList<EntityPlayerMP> players = battleEndEvent.getPlayers();
            if (players.size() > 0) {
                // Maps each battle participant to its result, and its size is used below as the
                // number of sides taking part.
                ImmutableMap<BattleParticipant, BattleResults> results = battleEndEvent.results;
                // The results are split into three maps by participant class, and any participant
                // of another class lands in none of them. Keys come from an existing map, so
                // Collectors.toMap never meets a duplicate key here.
                Map<PlayerParticipant, BattleResults> playerParticipantBattleResultsMap = results.entrySet().stream().filter(bpEntry -> bpEntry.getKey() instanceof PlayerParticipant).collect(Collectors.toMap(bpEntry -> ((PlayerParticipant) bpEntry.getKey()), Map.Entry::getValue));
                Map<TrainerParticipant, BattleResults> trainerParticipantBattleResultsMap = results.entrySet().stream().filter(bpEntry -> bpEntry.getKey() instanceof TrainerParticipant).collect(Collectors.toMap(bpEntry -> ((TrainerParticipant)bpEntry.getKey()), Map.Entry::getValue));
                Map<WildPixelmonParticipant, BattleResults> wildPixelmonParticipantBattleResultsMap = results.entrySet().stream().filter(bpEntry -> bpEntry.getKey() instanceof WildPixelmonParticipant).collect(Collectors.toMap(bpEntry -> ((WildPixelmonParticipant)bpEntry.getKey()), Map.Entry::getValue));
                // A two-participant battle, traced: {playerA: VICTORY, playerB: DEFEAT} gives a
                // player map of size 2 and fires the PvP event, while {player, wild} gives sizes 1
                // and 1 in the player and wild maps and fires the wild event. Any other pair, such
                // as two trainers, fires nothing extra.
                if (results.size() == 2) {
                    if (playerParticipantBattleResultsMap.size() == 2) {
                        //PvP
                        call(new MyBattleEndPlayerVsPlayerEvent(battleEndEvent, playerParticipantBattleResultsMap));
                    } else if (playerParticipantBattleResultsMap.size() == 1 && trainerParticipantBattleResultsMap.size() == 1) {
                        //PvTrainer
                        call(new MyBattleEndPlayerVsTrainerEvent(battleEndEvent, playerParticipantBattleResultsMap, trainerParticipantBattleResultsMap));
                    } else if (playerParticipantBattleResultsMap.size() == 1 && wildPixelmonParticipantBattleResultsMap.size() == 1) {
                        //PvWildPixelmon
                        call(new MyBattleEndPlayerVsWildPixelmonEvent(battleEndEvent, playerParticipantBattleResultsMap, wildPixelmonParticipantBattleResultsMap));
                    }
                }
                // This is a separate if, but results cannot have size 2 and 4 at once, so at most
                // one classified event fires per battle. Four participants are classified only in
                // even splits: four players, or two players with two trainers or two wild Pokémon.
                // A mix such as 2 players, 1 trainer and 1 wild fires nothing, and results of size
                // 1, 3 or above 4 are never classified.
                if (results.size() == 4) {
                    if (playerParticipantBattleResultsMap.size() == 4) {
                        //2vs2
                        call(new MyBattleEndPlayerVsPlayerEvent(battleEndEvent, playerParticipantBattleResultsMap));
                    } else if (playerParticipantBattleResultsMap.size() == 2 && trainerParticipantBattleResultsMap.size() == 2) {
                        //Player vs Trainer Battle
                        call(new MyBattleEndPlayerVsTrainerEvent(battleEndEvent, playerParticipantBattleResultsMap, trainerParticipantBattleResultsMap));
                    } else if (playerParticipantBattleResultsMap.size() == 2 && wildPixelmonParticipantBattleResultsMap.size() == 2) {
                        //Player vs WildPixelmon Battle
                        call(new MyBattleEndPlayerVsWildPixelmonEvent(battleEndEvent, playerParticipantBattleResultsMap, wildPixelmonParticipantBattleResultsMap));
                    }
                }
            }
        }
    }

    /**
     * The single dispatch point for every wrapped event. Takes the fully qualified Bukkit Event
     * type because the imported Event name is already the Forge event class.
     */
    private void call(org.bukkit.event.Event e) {
        pm.callEvent(e);
    }

}
