/*
 * Player and admin commands that work on a player's Pixelmon party. The largest flow turns a party
 * Pokémon into a sprite item called a data package and back. The Pokémon is serialised to a string
 * and kept either in the shared PokemonDataPackage map under its UUID (yml mode) or in a
 * pixelmonData string tag on the item (nbt mode). toPixelmon reads the string back by the
 * configured mode, and in convert mode also from the map. The map lookup needs a lore line on the
 * item holding "UUID:" followed by the key. The other commands set breed and trade flags, set the
 * original trainer, push party data to the client, delete a party slot, and reload the config or
 * messages.
 */
package net.zalmelor.pixelmonessentials.commands;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.trading.NPCTrades;
import com.pixelmonmod.pixelmon.storage.PlayerPartyStorage;

import java.util.Arrays;

import net.minecraft.nbt.NBTTagCompound;
import net.zalmelor.PixelmonEssentials.bukkit.Log;
import net.zalmelor.PixelmonEssentials.commands.annotation.Cmd;
import net.zalmelor.PixelmonEssentials.commands.annotation.Help;
import net.zalmelor.PixelmonEssentials.commands.annotation.Sort;
import net.zalmelor.PixelmonEssentials.commands.interfaces.Executor;
import net.zalmelor.PixelmonEssentials.config.FileConfig;
import net.zalmelor.pixelmonessentials.API.MyPixelmonAPI;
import net.zalmelor.pixelmonessentials.PixelmonEssentials;
import net.zalmelor.pixelmonessentials.config.PokemonDataPackage;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerCommands implements Executor {
    private PixelmonEssentials plugin;
    private FileConfig messages;
    private FileConfig config;
    /**
     * Shared map from Pokémon UUID strings to serialised data; it is saved right after each put or
     * remove.
     */
    private PokemonDataPackage pokemonDataPackage;

    public PlayerCommands(PixelmonEssentials plugin, FileConfig config, FileConfig messages, PokemonDataPackage pokemonDataPackage) {
        this.plugin = plugin;
        this.messages = messages;
        this.config = config;
        this.pokemonDataPackage = pokemonDataPackage;
    }

    @Sort(1)
    @Cmd(minimumArguments = 1, executor = Cmd.Executor.PLAYER, aliases = "zh", permission = "pixelmonessentials.player.data-package")
    @Help(value = "将指定位置的宝可梦保存为数据包", possibleArguments = "[队伍位置(1-6)]")
    public void toDataPackage(Player player, Integer slot) {
        if (!config.getBoolean("pokemon-data-package.enable")) {
            Log.sender(player, "§7该功能未开启");
            return;
        }
        // Slots are 1-based for players and are shifted to 0-based only when the storage is
        // written.
        if (slot < 1 || slot > 6) {
            Log.sender(player, messages.getMessage("pokemon-data-package.invalid-slot"));
            return;
        }
        PlayerPartyStorage ps = MyPixelmonAPI.getPlayerPS(player);
        // Called before the party is counted or any slot is read or cleared.
        ps.retrieveAll();
        // A party of one is refused, so a player cannot pack away their last Pokémon.
        if (ps.getTeam().size() == 1) {
            Log.sender(player, messages.getMessage("pokemon-data-package.invalid-pokemon"));
            return;
        }
        Pokemon pokemon = MyPixelmonAPI.getPokemon(player, slot);
        if (pokemon == null) {
            Log.sender(player, messages.getMessage("pokemon-data-package.invalid-slot"));
            return;
        }
        if (pokemon.isEgg()) {
            Log.sender(player, messages.getMessage("pokemon-data-package.invalid-slot"));
            return;
        }
        // Pokémon flagged untradeable, for example through settrade with false, cannot be packed.
        if (NPCTrades.UNTRADEABLE.matches(pokemon)) {
            Log.sender(player, messages.getMessage("pokemon-data-package.unable-to-trade"));
            return;
        }
        String name = pokemon.getSpecies().getLocalizedName();
        // Free space is checked before saveToDataPackage writes anything, so a full inventory
        // leaves both the party and the stored data unchanged.
        if (player.getInventory().firstEmpty() == -1) {
            Log.sender(player, messages.getMessage("pokemon-data-package.inventory-is-full"));
            return;
        }

        // The data is stored first, then the slot is cleared, then the item is given. In yml mode
        // the file entry already exists by the time the Pokémon leaves the party.
        ItemStack pokemonPhoto = saveToDataPackage(pokemon);
        ps.set(slot - 1, null);
        player.getInventory().addItem(pokemonPhoto);
        Log.sender(player, messages.getMessage("pokemon-data-package.success-to-change").replace("%pokemon%", name));
    }

    @Sort(2)
    @Cmd(executor = Cmd.Executor.PLAYER, aliases = "hz", permission = "pixelmonessentials.player.data-package")
    @Help("将手中的数据包实体化为宝可梦.")
    public void toPixelmon(Player player) {
        if (!config.getBoolean("pokemon-data-package.enable")) {
            Log.sender(player, "§7该功能未开启");
            return;
        }
        ItemStack itemStack = player.getInventory().getItemInMainHand();
        // Only the Pixelmon sprite item type is accepted; any other held item gets the
        // invalid-photo message.
        if (!itemStack.getType().toString().equalsIgnoreCase("pixelmon_pixelmon_sprite")) {
            Log.sender(player, messages.getMessage("pokemon-data-package.invalid-photo"));
            return;
        }
        String pokemonString = null, ymlPokemonString = null, nbtPokemonString = null, convertPokemonString = null;
        // yml mode reads the map under the UUID taken from the item's lore, and nbt mode reads the
        // item's own tag.
        switch (config.getString("pokemon-data-package.save-mode")) {
            case "yml":
                Log.d("储存格式为: yml");
                ymlPokemonString = getDataFromFile(getPhotoUUID(itemStack));
                Log.d("获取宝可梦字符串为: " + ymlPokemonString);
                break;
            case "nbt":
                Log.d("储存格式为: nbt");
                nbtPokemonString = getDataFromNBT(itemStack);
                Log.d("获取宝可梦字符串为: " + nbtPokemonString);
                break;
        }
        // Convert mode reads the map whatever the save mode is, so photos made under yml can still
        // be redeemed after the mode changes to nbt.
        if (config.getBoolean("pokemon-data-package.convert-mode")) {
            Log.d("兼容模式");
            convertPokemonString = getDataFromFile(getPhotoUUID(itemStack));
        }
        // The order is yml, then nbt, then convert. For example, in nbt mode a photo without the
        // tag but with a map entry falls through to the convert value.
        pokemonString = getNotNullString(ymlPokemonString, nbtPokemonString, convertPokemonString);
        if (pokemonString == null) {
            Log.sender(player, messages.getMessage("pokemon-data-package.invalid-photo"));
            return;
        }
        Pokemon pokemon = MyPixelmonAPI.stringToPokemon(pokemonString, true);
        if (pokemon != null) {
            // Data read from the file is removed only once it has become a Pokémon again.
            if (ymlPokemonString != null || convertPokemonString != null) {
                // The key is read again from the held item's lore and is the same one used for the
                // lookup.
                pokemonDataPackage.pixelmonData.remove(getPhotoUUID(itemStack));
                pokemonDataPackage.save();
            }
            // The whole main-hand stack is cleared before the Pokémon joins the party.
            player.getInventory().setItemInMainHand(null);
            PlayerPartyStorage ps = MyPixelmonAPI.getPlayerPS(player);
            ps.add(pokemon);
            Log.sender(player, messages.getMessage("pokemon-data-package.photo-to-pokemon-success"));
        } else {
            Log.sender(player, messages.getMessage("pokemon-data-package.invalid-photo"));
        }
    }

    @Sort(3)
    @Cmd(minimumArguments = 2, executor = Cmd.Executor.PLAYER, permission = "pixelmonessentials.breedstats")
    @Help(value = "设置能否繁殖", possibleArguments = "[位置(1-6)],繁殖状态: ture 可以繁殖,false 绝育")
    public void setbreed(Player player, Integer slot, Boolean stats) {
        if (slot == null || slot > 6 || slot < 1) {
            Log.sender(player, messages.getMessage("setbreed.invalid-slot"));
            return;
        }
        MyPixelmonAPI.getPlayerPS(player).retrieveAll();
        Pokemon pokemon = MyPixelmonAPI.getPokemon(player, slot);
        if (pokemon == null || pokemon.isEgg()) {
            Log.sender(player, messages.getMessage("setbreed.invalid-pokemon"));
            return;
        }
        // The value passed is the negation of stats, while the message reports stats itself. true
        // is sent as false and shown as breedable.
        MyPixelmonAPI.setBreedState(pokemon, !stats);
        Log.sender(player, messages.getMessage("setbreed.success").replace("%slot%", String.valueOf(slot)).replace("%stats%", stats ? "可繁殖" : "不可繁殖"));
    }

    @Sort(3)
    @Cmd(minimumArguments = 2, executor = Cmd.Executor.PLAYER, permission = "pixelmonessentials.tradestats")
    @Help(value = "设置能否交易", possibleArguments = "[位置(1-6)],交易状态: true 可以交易,false 不可交易")
    public void settrade(Player player, Integer slot, Boolean stats) {
        if (slot == null || slot > 6 || slot < 1) {
            Log.sender(player, messages.getMessage("settrade.invalid-slot"));
            return;
        }
        MyPixelmonAPI.getPlayerPS(player).retrieveAll();
        Pokemon pokemon = MyPixelmonAPI.getPokemon(player, slot);
        if (pokemon == null || pokemon.isEgg()) {
            Log.sender(player, messages.getMessage("settrade.invalid-pokemon"));
            return;
        }
        // Same inversion as setbreed: true is passed as false and reported as tradeable.
        MyPixelmonAPI.setTradeState(pokemon, !stats);
        Log.sender(player, messages.getMessage("settrade.success").replace("%slot%", String.valueOf(slot)).replace("%stats%", stats ? "可交易" : "不可交易"));
    }

    @Sort(4)
    @Cmd(minimumArguments = 1, executor = Cmd.Executor.PLAYER, aliases = "sot", permission = "pixelmonessentials.sot")
    @Help(value = "设置宝可梦的首训师", possibleArguments = "[位置(1-6)]")
    public void setOT(Player player, Integer slot) {
        if (slot == null || slot > 6 || slot < 1) {
            Log.sender(player, messages.getMessage("set-ot.invalid-num"));
            return;
        }
        Pokemon pokemon = MyPixelmonAPI.getPokemon(player, slot);
        if (pokemon == null) {
            Log.sender(player, messages.getMessage("set-ot.invalid-pokemon"));
            return;
        }
        // The sender's server player entity becomes the original trainer, whoever held that role
        // before.
        pokemon.setOriginalTrainer(((CraftPlayer) player).getHandle());
        Log.sender(player, messages.getMessage("set-ot.set-orginal-trainer-success").replace("%slot%", String.valueOf(slot)).replace("%pokemon-name%", pokemon.getSpecies().getLocalizedName()));
    }

    @Sort(8)
    @Cmd(executor = Cmd.Executor.PLAYER, permission = "pixelmonessentials.refreshData")
    @Help("更新客户端数据")
    public void refreshData(Player player) {
        PlayerPartyStorage playerPS = MyPixelmonAPI.getPlayerPS(player);
        // Pushes this player's party storage to their client.
        MyPixelmonAPI.updataClient(playerPS);
        Log.sender(player, "更新了玩家数据");
    }

    @Sort(9)
    @Cmd(minimumArguments = 2, executor = Cmd.Executor.ALL, permission = "pixelmonessentials.admin")
    @Help(value = "删除玩家队伍的指定位置的宝可梦", possibleArguments = "<playername> <slot> [原因]")
    public void delpokemon(CommandSender sender, String playerName, Integer slot, String reason) {
        // The target is found by name among online players; anyone offline gets the not-found
        // message.
        Player player = Bukkit.getPlayer(playerName);
        if (player == null) {
            Log.sender(sender, "§c玩家§a " + playerName + " §c不存在");
            return;
        }
        PlayerPartyStorage playerPS = MyPixelmonAPI.getPlayerPS(player);
        // slot is 1-based here as well, so #1 reads storage index 0.
        Pokemon pokemon = playerPS.get(slot - 1);
        if (pokemon == null) {
            Log.sender(sender, "§c玩家 §a" + playerName + " §c的§a #" + slot + " §c没有宝可梦");
            return;
        }
        // When no reason is given, the message shows "未知".
        String s = reason != null ? reason : "未知";
        // The message is built before the slot is cleared, while the species name can still be
        // read.
        Log.sender(sender, "§a玩家 §c" + playerName + " §a的§c #" + slot + " §a宝可梦 §c" + pokemon.getSpecies().getLocalizedName() + " §a被删除了,原因: §c" + s);
        playerPS.set(slot - 1, null);
    }

    @Sort(99)
    @Cmd(minimumArguments = 1,executor = Cmd.Executor.ALL,permission = "pixelmonessentials.reload")
    @Help(value = "重载",possibleArguments = "[类型: cfg,msg]")
    public void reload(CommandSender sender,String type) {
        // A missing argument gets the same hint as an unknown type.
        if (type == null) {
            Log.sender(sender, "请输入参数类型: cfg,msg");
            return;
        }
        switch (type) {
            case "cfg":
                config.reload();
                break;
            case "msg":
                messages.reload();
                // Biome translations are reloaded along with the messages, not with the config.
                plugin.getBiomeTranslate().reload();
                break;
            default:
                Log.sender(sender, "请输入参数类型: cfg,msg");
                break;
        }
    }

    /**
     * Builds the item from the Pokémon's sprite and serialises the Pokémon, then stores the data
     * by save mode. It then names the item from the prefix and body templates. For example, a
     * shiny level 50 Pokémon gets "§e§l★" for %shiny% and "50" for %level%. The lore comes from
     * the description template filled by MyPixelmonAPI.
     */
    private ItemStack saveToDataPackage(Pokemon pokemon) {
        ItemStack photo = MyPixelmonAPI.getPokemonSprites(pokemon);
        String data = MyPixelmonAPI.pokemonToString(pokemon, true);
        if (config.getString("pokemon-data-package.save-mode").equalsIgnoreCase("yml")) {
            // The map key is the Pokémon's own UUID, and the file is saved right away.
            pokemonDataPackage.pixelmonData.put(pokemon.getUUID().toString(), data);
            pokemonDataPackage.save();
        }
        if (config.getString("pokemon-data-package.save-mode").equalsIgnoreCase("nbt")) {
            // The returned copy replaces photo, so the display name and lore set below land on the
            // item that carries the tag.
            photo = addDataPackageNBT(photo, data);
        }
        String name = messages.getMessage("pokemon-data-package.name-prefix") + messages.getMessage("pokemon-data-package.name-body");
        name = name.replace("%pokemon-name%", pokemon.getSpecies().getLocalizedName()).replace("%shiny%", pokemon.isShiny() ? "§e§l★" : "").replace("%level%", String.valueOf(pokemon.getLevel()));
        ItemMeta itemMeta = photo.getItemMeta();
        itemMeta.setDisplayName(name);
        itemMeta.setLore(Arrays.asList(MyPixelmonAPI.getPixelmonInfo(pokemon, "pokemon-data-package.description")));
        photo.setItemMeta(itemMeta);
        return photo;
    }

    private ItemStack addDataPackageNBT(ItemStack photo, String data) {
        // The tag is written on a native copy, and a new Bukkit copy is returned, so the caller
        // must use the return value.
        net.minecraft.item.ItemStack nmsPhoto = CraftItemStack.asNMSCopy(photo);
        NBTTagCompound tagCompound = nmsPhoto.func_77978_p();
        tagCompound.func_74778_a("pixelmonData", data);
        return CraftItemStack.asBukkitCopy(nmsPhoto);
    }

    private String getDataFromNBT(ItemStack photo) {
        net.minecraft.item.ItemStack nmsPhoto = CraftItemStack.asNMSCopy(photo);
        NBTTagCompound tagCompound = nmsPhoto.func_77978_p();
        // Returns null when the item has no pixelmonData key, which lets getNotNullString move on
        // to the next source.
        if (tagCompound.func_74764_b("pixelmonData")) {
            return tagCompound.func_74779_i("pixelmonData");
        }
        return null;
    }

    private String getDataFromFile(String uuid) {
        // Looks up the shared map by the UUID read from the photo's lore.
        return pokemonDataPackage.pixelmonData.get(uuid);
    }

    private String getPhotoUUID(ItemStack stack) {
        // The first lore line containing "UUID" wins, and the text after "UUID:" is trimmed. For
        // example, "§7UUID: abc" gives "abc". The result is null when there is no meta, no lore or
        // no matching line.
        if (stack.hasItemMeta() && stack.getItemMeta().hasLore()) {
            for (String s : stack.getItemMeta().getLore()) {
                if (s.contains("UUID")) {
                    Log.d("从物品获取的UUID是: " + s.split("UUID:")[1]);
                    return s.split("UUID:")[1].trim();
                }
            }
        }
        return null;
    }

    private String getNotNullString(String... strings) {
        // Returns the first non-null argument in call order, or null when all are null or none are
        // given.
        for (String s : strings) {
            if (s != null) return s;
        }
        return null;
    }

    private boolean isNull(Object any) {
        return any == null;
    }

    private boolean isNotNull(Object any) {
        return !isNull(any);
    }

    private boolean hasNull(Object... anys) {
        // Returns true at the first null argument, and false for an empty argument list.
        for (Object obj : anys) {
            if (isNull(obj)) return true;
        }
        return false;
    }
}
