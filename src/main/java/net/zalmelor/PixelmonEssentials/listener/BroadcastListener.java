/*
 * Announces wild Pokémon kills, captures and spawns to the whole server. Each category can go out
 * as a chat line with a tip, as a top-screen notice with the Pokémon's sprite, or both, chosen by
 * that category's message-type setting. Each handler picks at most one category through an if-else
 * chain of config flags and MyPixelmonAPI checks. It then passes the Pokémon, an optional ball
 * name, a player name and an optional biome to broadcastMessage, and handlerMessage fills the
 * placeholders. Announced captures are kept in cachedPokemon so that a later battle end for the
 * same Pokémon produces no kill message, and one shared hideTask clears the top notice.
 */
package net.zalmelor.pixelmonessentials.listener;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.overlay.notice.EnumOverlayLayout;
import com.pixelmonmod.pixelmon.api.overlay.notice.NoticeOverlay;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.PokemonSpec;
import com.pixelmonmod.pixelmon.battles.controller.participants.PlayerParticipant;
import com.pixelmonmod.pixelmon.battles.controller.participants.WildPixelmonParticipant;
import com.pixelmonmod.pixelmon.comm.packetHandlers.customOverlays.CustomNoticePacket;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.zalmelor.PixelmonEssentials.bukkit.Log;
import net.zalmelor.PixelmonEssentials.bukkit.P;
import net.zalmelor.PixelmonEssentials.config.FileConfig;
import net.zalmelor.PixelmonEssentials.tellraw.Tellraw;
import net.zalmelor.pixelmonessentials.API.MyPixelmonAPI;
import net.zalmelor.pixelmonessentials.API.event.MyBattleEndPlayerVsWildPixelmonEvent;
import net.zalmelor.pixelmonessentials.API.event.MyCaptureSuccessfulEvent;
import net.zalmelor.pixelmonessentials.API.event.MyLegendarySpawnDoSpawnEvent;
import net.zalmelor.pixelmonessentials.API.event.MyNormalSpawnEvent;
import net.zalmelor.pixelmonessentials.PixelmonEssentials;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class BroadcastListener implements Listener {

    private FileConfig config;
    private FileConfig messages;
    /**
     * Holds the persistent IDs of Pokémon whose capture was announced. onKillPokemon removes one
     * occurrence on its first match and skips that kill, so each announced capture suppresses at
     * most one kill message, and an ID stays until such a battle end arrives.
     */
    private List<UUID> cachedPokemon;
    private PixelmonEssentials plugin;
    /**
     * Holds the pending hide of the top notice, which is replaced on every top broadcast so only
     * the timer of the latest notice runs.
     */
    private BukkitTask hideTask;

    public BroadcastListener(PixelmonEssentials plugin, FileConfig config, FileConfig messages){
        this.plugin = plugin;
        this.config = config;
        this.messages = messages;
        this.cachedPokemon = new ArrayList<>();
    }

    @EventHandler
    public void onKillPokemon(MyBattleEndPlayerVsWildPixelmonEvent event){
        //击败宝可梦必须为1
        if (event.getBattleEndEvent().results.size()!=2){
            // Only battles whose result map holds exactly two participants go on, so the lookups
            // below take the single wild side and the single player side.
            return;
        }

        // The first key of each result map is taken, and of the wild side only its first Pokémon
        // (allPokemon[0]) is used.
        WildPixelmonParticipant wildPixelmonParticipant = (WildPixelmonParticipant)event.getWildPixelmonParticipantBattleResults().keySet().toArray()[0];
        PlayerParticipant playerParticipant = (PlayerParticipant)event.getPlayerParticipantBattleResults().keySet().toArray()[0];
        //被击败宝可梦实体
        EntityPixelmon pixelmon = wildPixelmonParticipant.allPokemon[0].entity;
        //击败宝可梦的玩家
        Player player = MyPixelmonAPI.getPlayer(playerParticipant.player);
        //为捕捉权宝可梦
        if (this.cachedPokemon.contains(pixelmon.getPersistentID())){
            // The return skips every kill category below, and removing the ID means a second kill
            // of the same entity would be announced normally.
            this.cachedPokemon.remove(pixelmon.getPersistentID());
            return;
        }
        //普通宝可梦消息发送
        if (config.getBoolean("broadcast.kill-pokemon.normal") || config.getStringList("broadcast.kill-pokemon.special-list").contains(pixelmon.getPokemonName()) ||
                config.getStringList("broadcast.kill-pokemon.special-list").contains(pixelmon.getLocalizedName())){
            // Branches are tried in order and only the first match broadcasts. The normal flag, or
            // a special-list hit by either name, wins even for bosses and legendaries, so a listed
            // legendary uses the normal message. The message path doubles as the config key of its
            // flag.
            broadcastMessage("broadcast.kill-pokemon.normal", pixelmon.getPokemonData(),null,player.getName(),null,
                    config.getString("broadcast.kill-pokemon.message-type"));
        }else if (config.getBoolean("broadcast.kill-pokemon.normal-boss") && MyPixelmonAPI.isNormalBoss(pixelmon)){
            broadcastMessage("broadcast.kill-pokemon.normal-boss", pixelmon.getPokemonData(),null,player.getName(),null,
                    config.getString("broadcast.kill-pokemon.message-type"));
        }else if (config.getBoolean("broadcast.kill-pokemon.mega-boss") && MyPixelmonAPI.isMegaBoss(pixelmon)){
            broadcastMessage("broadcast.kill-pokemon.mega-boss", pixelmon.getPokemonData(),null,player.getName(),null,
                    config.getString("broadcast.kill-pokemon.message-type"));
        }else if (config.getBoolean("broadcast.kill-pokemon.legendary") && MyPixelmonAPI.isLegendary(pixelmon)){
            broadcastMessage("broadcast.kill-pokemon.legendary", pixelmon.getPokemonData(),null,player.getName(),null,
                    config.getString("broadcast.kill-pokemon.message-type"));
        }else if (config.getBoolean("broadcast.kill-pokemon.ultra-beast") && MyPixelmonAPI.isUltraBeast(pixelmon)){
            broadcastMessage("broadcast.kill-pokemon.ultra-beast", pixelmon.getPokemonData(),null,player.getName(),null,
                    config.getString("broadcast.kill-pokemon.message-type"));
        }
    }

    @EventHandler
    public void onCatchPokemon(MyCaptureSuccessfulEvent captureEvent){
        Player player = captureEvent.getPlayer();
        // This string from the Poké Ball fills %ball-type% in capture messages; kill and spawn
        // messages pass null, which becomes empty.
        String ballName = captureEvent.getPokeBall().func_70005_c_();
        EntityPixelmon pixelmon = captureEvent.getPokemon();
        Log.d("捕捉到宝可梦: "+pixelmon.getLocalizedName()+"("+pixelmon.getPokemonName()+")");
        //普通宝可梦
        if (config.getBoolean("broadcast.catch-pokemon.normal") || config.getStringList("broadcast.catch-pokemon.special-list").contains(pixelmon.getPokemonName()) ||
                config.getStringList("broadcast.catch-pokemon.special-list").contains(pixelmon.getLocalizedName())) {
            broadcastMessage("broadcast.catch-pokemon.normal", pixelmon.getPokemonData(),ballName,player.getName(),null,
                    config.getString("broadcast.catch-pokemon.message-type"));
            // The ID is cached only when a capture is announced, so captures that were not
            // announced do not suppress a later kill message.
            this.cachedPokemon.add(pixelmon.getPersistentID());
            //神兽
        }else if (config.getBoolean("broadcast.catch-pokemon.legendary") && MyPixelmonAPI.isLegendary(pixelmon)){
            broadcastMessage("broadcast.catch-pokemon.legendary", pixelmon.getPokemonData(),ballName,player.getName(),null,
                    config.getString("broadcast.catch-pokemon.message-type"));
            this.cachedPokemon.add(pixelmon.getPersistentID());
        }else if (config.getBoolean("broadcast.catch-pokemon.ultra-beast") && MyPixelmonAPI.isUltraBeast(pixelmon)){
            broadcastMessage("broadcast.catch-pokemon.ultra-beast", pixelmon.getPokemonData(),ballName,player.getName(),null,
                    config.getString("broadcast.catch-pokemon.message-type"));
            this.cachedPokemon.add(pixelmon.getPersistentID());
        }
    }


    /**
     * In Bukkit, HIGHEST runs after the LOWEST to HIGH listeners, so a cancellation by any of them
     * is seen by the isCancelled check below.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onSpawnLegendaryPokemon(MyLegendarySpawnDoSpawnEvent event){
        if (!config.getBoolean("broadcast.spawn-pokemon.legendary")) {
            Log.d("没有开启神兽刷新公告");
            return;
        }else if (event.isCancelled()){
          Log.d("神兽生成被取消,取消公告");
          return;
        }
        // The spawn action's entity is cast to EntityPixelmon; a null result ends the handler
        // without a broadcast.
        EntityPixelmon pixelmon = (EntityPixelmon) event.getLegendarySpawnEvent().action.getOrCreateEntity();
        if (pixelmon==null){
            Log.d("神兽为 null");
            return;
        }
        // The block position comes from the spawn location, not the entity, and serves both the
        // nearest-player search and the biome lookup.
        BlockPos pos = event.getLegendarySpawnEvent().action.spawnLocation.location.pos;
        Log.d("神兽刷新位置: "+"x: "+pos.func_177958_n()+"y: "+pos.func_177956_o()+"z: "+pos.func_177952_p());
        Player closestPlayer = MyPixelmonAPI.getPlayer(getNearestPlayer(pos,event.getLegendarySpawnEvent().action.spawnLocation.location.world));
        // The Bukkit wrapper of the spawned entity is used only to get its world for the Location
        // built from the block x, y and z.
        CraftEntity entity = CraftEntity.getEntity((CraftServer) Bukkit.getServer(), pixelmon);
        Location spawnLoc = new Location(entity.getWorld(), pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        Log.d("发送公告: 刷新神兽-"+pixelmon.getLocalizedName());
        // With no player found, closestPlayer is null and a fixed fallback name fills
        // %player_name%, so handlerMessage never gets a null name.
        broadcastMessage("broadcast.spawn-pokemon.legendary", pixelmon.getPokemonData(), null, closestPlayer==null?"未知":closestPlayer.getName(),
                getEntityBiome(spawnLoc), config.getString("broadcast.spawn-pokemon.message-type"));
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onSpawnNotLegendaryPokemon(MyNormalSpawnEvent spawnEvent) {
        if (spawnEvent.isCancelled()) return;
        // getOrCreateEntity is called for the instanceof test and again for the cast; any entity
        // that is not an EntityPixelmon gives null and ends the handler.
        EntityPixelmon pixelmon = spawnEvent.getSpawnEvent().action.getOrCreateEntity() instanceof EntityPixelmon ?
                (EntityPixelmon) spawnEvent.getSpawnEvent().action.getOrCreateEntity() : null;
        if (pixelmon == null) {
            Log.d("宝可梦为 null");
            return;
        }
        BlockPos pos = spawnEvent.getSpawnEvent().action.spawnLocation.location.pos;
        Player closestPlayer = MyPixelmonAPI.getPlayer(getNearestPlayer(pos, spawnEvent.getSpawnEvent().action.spawnLocation.location.world));
        CraftEntity entity = CraftEntity.getEntity((CraftServer) Bukkit.getServer(), pixelmon);
        Location spawnLoc = new Location(entity.getWorld(), pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        // Unlike kills and captures, the special list here needs no flag, and there is neither a
        // general normal flag nor a legendary branch, since legendary spawn announcements come
        // from onSpawnLegendaryPokemon. The first match wins, so a listed boss uses the normal
        // message.
        if (config.getStringList("broadcast.spawn-pokemon.special-list").contains(pixelmon.getLocalizedName()) || config.getStringList("broadcast.spawn-pokemon.special-list").contains(pixelmon.getPokemonName())) {
            broadcastMessage("broadcast.spawn-pokemon.normal", pixelmon.getPokemonData(), null, closestPlayer==null?"未知":closestPlayer.getName(),
                    getEntityBiome(spawnLoc), config.getString("broadcast.spawn-pokemon.message-type"));
        } else if (config.getBoolean("broadcast.spawn-pokemon.normal-boss") && MyPixelmonAPI.isNormalBoss(pixelmon)) {
            broadcastMessage("broadcast.spawn-pokemon.normal-boss", pixelmon.getPokemonData(), null, closestPlayer==null?"未知":closestPlayer.getName(),
                    getEntityBiome(spawnLoc), config.getString("broadcast.spawn-pokemon.message-type"));
        } else if (config.getBoolean("broadcast.spawn-pokemon.mega-boss") && MyPixelmonAPI.isMegaBoss(pixelmon)) {
            broadcastMessage("broadcast.spawn-pokemon.mega-boss", pixelmon.getPokemonData(), null, closestPlayer==null?"未知":closestPlayer.getName(),
                    getEntityBiome(spawnLoc), config.getString("broadcast.spawn-pokemon.message-type"));
        } else if (config.getBoolean("broadcast.spawn-pokemon.ultra-beast") && MyPixelmonAPI.isUltraBeast(pixelmon)) {
            broadcastMessage("broadcast.spawn-pokemon.ultra-beast", pixelmon.getPokemonData(), null, closestPlayer==null?"未知":closestPlayer.getName(),
                    getEntityBiome(spawnLoc), config.getString("broadcast.spawn-pokemon.message-type"));
        }
    }

    /**
     * Searches around the block x, y and z in the spawn world within
     * broadcast.spawn-pokemon.search-range, logging the inputs. Callers handle a null player after
     * converting the result.
     */
    private EntityPlayer getNearestPlayer(BlockPos pos, World world) {
        Log.d("pos: "+pos.toString());
        Log.d("world: "+world.getWorld().getName());
        Log.d("search-range: "+config.getInt("broadcast.spawn-pokemon.search-range"));
        return world.func_184137_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), config.getInt("broadcast.spawn-pokemon.search-range"),false);
    }

    /**
     * Reads the biome at the location's block x and z, takes its enum constant name and looks it
     * up in the plugin's biome translation. A null location gives an empty string, so %biome%
     * shows nothing.
     */
    private String getEntityBiome(Location spawnLoc) {
        return spawnLoc == null ? "" : plugin.getBiomeTranslate().getLocTranslate(spawnLoc.getWorld().getBiome(spawnLoc.getBlockX(), spawnLoc.getBlockZ()).name());
    }

    /**
     * Fills the placeholders of the message at messagePath by plain text replacement. For example,
     * '%player_name% caught %shiny%%pokemon_name% with %ball-type%' for a non-shiny capture gets
     * the player name, an empty shiny part, the species' localized name and the ball string, while
     * a shiny Pokémon inserts broadcast.shiny-info. A null ballName or biome becomes empty, but
     * playerName must not be null because String.replace rejects null.
     */
    private String handlerMessage(String messagePath,Pokemon pokemon,String ballName,String playerName,String biome){
        return messages.getMessage(messagePath).replace("%player_name%",playerName).
                replace("%shiny%",pokemon.isShiny()?messages.getString("broadcast.shiny-info"):"").
                replace("%ball-type%",ballName!=null?ballName:"").
                replace("%pokemon_name%",pokemon.getSpecies().getLocalizedName()).
                replace("%biome%",biome!=null?biome:"");
    }

    /**
     * type comes from the category's message-type setting: chat sends the chat line, top sends the
     * overlay notice, and both sends chat first and then top. Any other string sends nothing.
     */
    private void broadcastMessage(String messagePath,Pokemon pokemon,String ballName,String playerName,String biome,String type){
        switch (type){
            case "chat":
                broadcastTellrawMessage(messagePath,pokemon,ballName,playerName,biome);
                break;
            case "top":
                broadcastTopMessage(messagePath,pokemon,ballName,playerName,biome);
                break;
            case "both":
                broadcastTellrawMessage(messagePath,pokemon,ballName,playerName,biome);
                broadcastTopMessage(messagePath,pokemon,ballName,playerName,biome);
                break;
        }
    }

    /**
     * Builds the chat line from the filled message, attaches as its tip the text that
     * MyPixelmonAPI.getPixelmonInfo builds from broadcast.pokemon-info, and broadcasts it.
     */
    private void broadcastTellrawMessage(String messagePath,Pokemon pokemon,String ballName,String playerName,String biome){
        Tellraw tellraw = Tellraw.create(handlerMessage(messagePath,pokemon,ballName,playerName,biome)).
                tip(MyPixelmonAPI.getPixelmonInfo(pokemon, "broadcast.pokemon-info"));
        tellraw.broadcast();
    }

    private void broadcastTopMessage(String messagePath,Pokemon pokemon,String ballName,String playerName,String biome){
        //发送top信息
        String spec = pokemon.getSpecies().name + " "+(pokemon.isShiny()?"s":"!s")+" f:"+pokemon.getForm();
        // The spec string picks the sprite from the species name, s or !s for shiny or not, and
        // the form. For example, a non-shiny Pokémon of form 0 gives its species name followed by
        // ' !s f:0'.
        PokemonSpec pokemonSpec = new PokemonSpec(spec);
        // The notice is built once, with one line (the filled message), the sprite and a
        // left-and-right layout, and the same packet is sent to each online player's server-side
        // player.
        CustomNoticePacket build = NoticeOverlay.builder().setLines(new String[]{handlerMessage(messagePath,pokemon,ballName,playerName,biome)}).
                setPokemonSprite(pokemonSpec).setLayout(EnumOverlayLayout.LEFT_AND_RIGHT).build();
        Bukkit.getOnlinePlayers().forEach(p ->
                Pixelmon.network.sendTo(build, MyPixelmonAPI.getEntityPlayerMP(p)));
        // 200 ticks (10 seconds at 20 ticks per second) after the latest notice, it is hidden for
        // everyone online at that moment, including players who joined since.
        if (hideTask != null) hideTask.cancel();
        hideTask = new BukkitRunnable() {
            public void run() {
                hide();
            }
        }.runTaskLater(P.getPlugin(),200);
    }

    /**
     * Hides the overlay notice through each player's server-side handle for every player online
     * when the task runs, including players who never got the notice.
     */
    private void hide(){
        for (Player player: Bukkit.getServer().getOnlinePlayers()){
            EntityPlayerMP epm = ((CraftPlayer)player).getHandle();
            NoticeOverlay.hide(epm);
        }
    }
}
