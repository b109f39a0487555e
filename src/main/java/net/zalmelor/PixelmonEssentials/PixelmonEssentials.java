/*
 * Bukkit plugin entry point that wires up the Pixelmon add-on features at server start and tears
 * them down at shutdown. onEnable builds the config, messages, biome translation, legendary spawn
 * log and data package holders first, because the log prefix, every listener and every command
 * handler read config.getConfig() and messages.getConfig() from them. It then registers the event
 * listeners, the main command set and the "pe" sub-command set, creates the info API and adds a
 * PlaceholderAPI hook if that plugin is loaded. Static fields expose the instance and messages to
 * other code. onDisable unhooks the LuckPerms listener and cancels this plugin's scheduled tasks.
 */
package net.zalmelor.pixelmonessentials;

import com.onarandombox.MultiverseCore.MultiverseCore;

import net.zalmelor.PixelmonEssentials.bukkit.Log;
import net.zalmelor.PixelmonEssentials.commands.CommandMain;
import net.zalmelor.PixelmonEssentials.commands.CommandSub;
import net.zalmelor.PixelmonEssentials.statistic.Statistics;
import net.zalmelor.pixelmonessentials.API.PixelmonInfoAPI;
import net.zalmelor.pixelmonessentials.API.listener.PixelmonEventListener;
import net.zalmelor.pixelmonessentials.commands.EndBattleCommands;
import net.zalmelor.pixelmonessentials.commands.MainCommands;
import net.zalmelor.pixelmonessentials.commands.PlayerCommands;
import net.zalmelor.pixelmonessentials.commands.ShowPokemonCommands;
import net.zalmelor.pixelmonessentials.config.BiomeTranslate;
import net.zalmelor.pixelmonessentials.config.Config;
import net.zalmelor.pixelmonessentials.config.LegendarySpawnLog;
import net.zalmelor.pixelmonessentials.config.Messages;
import net.zalmelor.pixelmonessentials.config.PokemonDataPackage;
import net.zalmelor.pixelmonessentials.hooks.MyPlaceholderAPIHook;
import net.zalmelor.pixelmonessentials.listener.BlockCatchPokemonNotInBattleListener;
import net.zalmelor.pixelmonessentials.listener.BlockEditPokemonPhoto;
import net.zalmelor.pixelmonessentials.listener.BlockUntradablePokemoPutInGiftboxListener;
import net.zalmelor.pixelmonessentials.listener.BroadcastListener;
import net.zalmelor.pixelmonessentials.listener.FluteLimitListener;
import net.zalmelor.pixelmonessentials.listener.GamemodeFixListener;
import net.zalmelor.pixelmonessentials.listener.InBattleCommandListener;
import net.zalmelor.pixelmonessentials.listener.LegendarySpawnLogListener;
import net.zalmelor.pixelmonessentials.listener.PokemonBreedModifyListener;
import net.zalmelor.pixelmonessentials.listener.PokemonSpawnLimitListener;
import net.zalmelor.pixelmonessentials.listener.PokemonTradeListener;
import net.zalmelor.pixelmonessentials.listener.RefreshClientPixelmonData;
import net.zalmelor.pixelmonessentials.listener.RideListener;
import net.zalmelor.pixelmonessentials.listener.TimePermListener;
import net.zalmelor.pixelmonessentials.listener.TimespaceUseLimitListener;
import net.zalmelor.pixelmonessentials.listener.WormholeLimitListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class PixelmonEssentials extends JavaPlugin {
    /**
     * Set as the first step of onEnable, so it is null before the plugin is enabled.
     */
    private static PixelmonEssentials plugin;
    private Config config;
    /**
     * Static so that the static getMessages accessor can reach it without an instance; it is
     * replaced on each onEnable.
     */
    private static Messages messages;
    private BiomeTranslate biomeTranslate;
    private LegendarySpawnLog legendarySpawnLog;
    /**
     * Assigned only when Multiverse-Core is present at enable time; otherwise it stays null.
     */
    private GamemodeFixListener gamemodeFixListener;
    private PokemonDataPackage pokemonDataPackage;
    /**
     * Assigned only when LuckPerms is present, which is why onDisable null-checks it before
     * unregistering.
     */
    private TimePermListener timePermListener;
    /**
     * Must be set before loadListener runs; every registration there goes through it, and calling
     * loadListener with it still null throws a NullPointerException.
     */
    private PluginManager pm;
    private PixelmonInfoAPI pixelmonInfoAPI;

    public void onEnable() {
        plugin = this;
        config = new Config();
        messages = new Messages();
        biomeTranslate = new BiomeTranslate();
        legendarySpawnLog = new LegendarySpawnLog();
        pokemonDataPackage = new PokemonDataPackage();

        // Reads the "prefix" message, so config has to be constructed on the line above before
        // this call.
        Log.setPrefix(config.getConfig().getMessage("prefix"));
        pm = Bukkit.getServer().getPluginManager();
        this.loadListener();
        // All three handler objects share the same config and messages objects as the listeners.
        new CommandMain(new ShowPokemonCommands(config.getConfig(),messages.getConfig()), new EndBattleCommands(config.getConfig(), messages.getConfig()), new MainCommands(this,config.getConfig(), messages.getConfig()));


        // PlayerCommands sits under the "pe" label and, unlike the other handlers, also gets the
        // data package.
        new CommandSub("pe", new PlayerCommands(this,config.getConfig(), messages.getConfig(), pokemonDataPackage));


        // Created after listeners and commands, so getPixelmonInfoAPI returns null until this line
        // has run.
        pixelmonInfoAPI = new PixelmonInfoAPI(this);
        // When PlaceholderAPI is absent the hook is skipped with no log line.
        if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
            new MyPlaceholderAPIHook(this).register();
            Log.console("PlaceholderAPI 注册成功.");

        }
    }

    public void onDisable() {
        // Null when LuckPerms was missing at enable time, so there is nothing to unregister.
        if(timePermListener != null){
            timePermListener.unRegisterLPEvent();
        }
        // Cancels every scheduler task owned by this plugin, whichever class scheduled it.
        Bukkit.getScheduler().cancelTasks(this);

    }


    public static Messages getMessages(){
        return messages;
    }

    public Config getMyConfig() {
        return config;
    }


    /**
     * Registers each listener with this plugin as owner; most receive the shared config and
     * messages, and a console line follows most of the registrations.
     */
    public void loadListener() {
        this.pm.registerEvents(new PixelmonEventListener(pm), this);

        this.pm.registerEvents(new PokemonSpawnLimitListener(config.getConfig(),messages.getConfig()),this);
        Log.console("成功启用: 宝可梦刷新限制");

        this.pm.registerEvents(new BroadcastListener(this, config.getConfig(), messages.getConfig()),this);
        Log.console("成功启用: 精灵公告");

        this.pm.registerEvents(new LegendarySpawnLogListener(config.getConfig(),messages.getConfig(), legendarySpawnLog),this);
        Log.console("成功启用: 神兽刷新记录");

        this.pm.registerEvents(new InBattleCommandListener(config.getConfig(), messages.getConfig()),this);
        Log.console("成功启用: 玩家战斗命令修复");

        this.pm.registerEvents(new BlockCatchPokemonNotInBattleListener(config.getConfig(),messages.getConfig() ),this);
        Log.console("成功启用: 玩家必须在战斗中才能抓捕宝可梦");

        this.pm.registerEvents(new BlockUntradablePokemoPutInGiftboxListener(config.getConfig(), messages.getConfig()), this);
        Log.console("成功启用: 禁止不可交易宝可梦放入礼物盒");

        // Constructed without being kept or registered as a listener.
        new Statistics();
        if (Bukkit.getServer().getPluginManager().getPlugin("Multiverse-Core") != null) {
            Log.console("检测到 Multiverse-Core 插件,开启游戏模式修复");
            MultiverseCore mv = (MultiverseCore) Bukkit.getServer().getPluginManager().getPlugin("Multiverse-Core");
            // The assignment inside the call keeps a reference to the listener as well as
            // registering it.
            this.pm.registerEvents(gamemodeFixListener = new GamemodeFixListener(config.getConfig(), messages.getConfig(), mv),this);
            Log.console("成功启用: 游戏模式修复");
        }

        // Unlike the Multiverse branch, this one writes no console line.
        if (Bukkit.getServer().getPluginManager().getPlugin("LuckPerms") != null) {
            timePermListener = new TimePermListener(config.getConfig(), messages.getConfig());
            this.pm.registerEvents(timePermListener,this);
        }

        this.pm.registerEvents(new RideListener(config.getConfig(),messages.getConfig()),this);
        Log.console("成功启用: 骑行权限");

        this.pm.registerEvents(new PokemonTradeListener(config.getConfig(), messages.getConfig()), this);
        Log.console("成功启用: 交易信息");

        this.pm.registerEvents(new BlockEditPokemonPhoto(config.getConfig(), messages.getConfig()), this);
        Log.console("成功启用: 禁止编辑宝可梦照片");

        this.pm.registerEvents(new PokemonBreedModifyListener(config.getConfig(), messages.getConfig()), this);
        Log.console("成功启用: 繁殖增强");

        // These last four listeners are registered without a console message.
        this.pm.registerEvents(new WormholeLimitListener(config.getConfig(),messages.getConfig()),this);
        this.pm.registerEvents(new FluteLimitListener(config.getConfig(),messages.getConfig()),this);
        this.pm.registerEvents(new TimespaceUseLimitListener(config.getConfig(),messages.getConfig()),this);
        this.pm.registerEvents(new RefreshClientPixelmonData(config.getConfig()),this);
    }

    public static PixelmonEssentials getPlugin() {
        return plugin;
    }

    public BiomeTranslate getBiomeTranslate() {
        return biomeTranslate;
    }

    public PixelmonInfoAPI getPixelmonInfoAPI() {
        return pixelmonInfoAPI;
    }
}
