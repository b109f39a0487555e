/*
 * Static helpers that connect Bukkit players to Pixelmon's server-side Pokémon data. The helpers
 * serialize Pokémon to NBT text, build sprite items, and reach a player's party or PC by casting
 * the Bukkit player to CraftPlayer and passing its handle to Pixelmon's storage manager. Several
 * methods are thin wrappers: getPokemon goes through getPlayerPS, and hasPokemonBoth checks the
 * party and then the PC, each through hasPokemon. Other helpers turn stats, moves and descriptions
 * into display strings, toggle spec flags, and push party and PC state back to the client. No
 * state is kept between calls.
 */
package net.zalmelor.pixelmonessentials.API;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.ReforgedPokemonFactory;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.PokemonSpec;
import com.pixelmonmod.pixelmon.api.storage.PCStorage;
import com.pixelmonmod.pixelmon.api.storage.StoragePosition;
import com.pixelmonmod.pixelmon.api.trading.NPCTrades;
import com.pixelmonmod.pixelmon.battles.BattleRegistry;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.comm.EnumUpdateType;
import com.pixelmonmod.pixelmon.comm.packetHandlers.clientStorage.UpdateClientPlayerData;
import com.pixelmonmod.pixelmon.comm.packetHandlers.clientStorage.newStorage.pc.ClientChangeOpenPC;
import com.pixelmonmod.pixelmon.comm.packetHandlers.clientStorage.newStorage.pc.ClientInitializePC;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;
import com.pixelmonmod.pixelmon.enums.EnumType;
import com.pixelmonmod.pixelmon.items.ItemPixelmonSprite;
import com.pixelmonmod.pixelmon.listener.EntityPlayerExtension;
import com.pixelmonmod.pixelmon.listener.PixelmonPlayerTracker;
import com.pixelmonmod.pixelmon.storage.PlayerPartyStorage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTException;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.translation.I18n;
import net.zalmelor.pixelmonessentials.PixelmonEssentials;
import net.zalmelor.pixelmonessentials.utils.StringUtils;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Has no fields or constructor logic, so each helper reads only its arguments and Pixelmon's
 * global storage, registries and network.
 */
public class MyPixelmonAPI {

    /**
     * Writes the Pokémon into a fresh NBT compound and returns its text form, compressed with
     * UTF-8 when enableGZIP is set, so stringToPokemon must be called with the same flag.
     */
    public static String pokemonToString(Pokemon pokemon, boolean enableGZIP) {
        NBTTagCompound nbt = new NBTTagCompound();
        pokemon.writeToNBT(nbt);
        String s = nbt.toString();
        if (enableGZIP) {
            try {
                // If compression throws, the exception is printed and the plain NBT text is
                // returned instead.
                s = StringUtils.compress(s, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return s;
    }

    /**
     * Reverses pokemonToString by parsing the text back into a compound and building a Pokémon
     * from it with ReforgedPokemonFactory, and returns null when the text is not valid NBT.
     */
    public static Pokemon stringToPokemon(String pokemonString, boolean enableGZIP) {
        String s = pokemonString;
        if (enableGZIP) {
            try {
                // If uncompressing throws, s still holds the input, so parsing continues on the
                // raw string.
                s = StringUtils.uncompress(pokemonString, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        NBTTagCompound nbtTagCompound = null;
        try {
            nbtTagCompound = JsonToNBT.func_180713_a(s);
        } catch (NBTException e) {
            e.printStackTrace();
            return null;
        }
        ReforgedPokemonFactory reforgedPokemonFactory = new ReforgedPokemonFactory();
        return reforgedPokemonFactory.create(nbtTagCompound);
    }

    public static ItemStack getPokemonSprites(String name) {
        return getPokemonSprites(name, 0);
    }

    /**
     * Builds a spec from the name plus a form argument, so form 2 gives the spec arguments name
     * and "f:2", then creates a Pokémon from it to photograph.
     */
    public static ItemStack getPokemonSprites(String name, int form) {
        PokemonSpec pokemonSpec = PokemonSpec.from(name, "f:" + form);
        return getPokemonSprites(pokemonSpec.create());
    }

    public static ItemStack getPokemonSprites(Pokemon pokemon) {
        // The photo is a Minecraft item, and asBukkitCopy turns it into a Bukkit ItemStack that
        // plugin inventories accept.
        return CraftItemStack.asBukkitCopy(ItemPixelmonSprite.getPhoto(pokemon));
    }

    /**
     * Slot is 1-based for callers, so slot 1 reads party index 0.
     */
    public static Pokemon getPokemon(Player player, int slot) {
        return getPlayerPS(player).get(slot - 1);
    }

    public static PlayerPartyStorage getPlayerPS(Player player) {
        // The cast assumes a CraftBukkit player, and its handle is the server entity Pixelmon's
        // storage manager is keyed on.
        EntityPlayerMP playerMP = ((CraftPlayer) player).getHandle();
        return Pixelmon.storageManager.getParty(playerMP);
    }

    public static PCStorage getPlayerPC(Player player) {
        EntityPlayerMP playerMP = ((CraftPlayer) player).getHandle();
        return Pixelmon.storageManager.getPCForPlayer(playerMP);
    }

    public static EntityPlayerMP getEntityPlayerMP(String name) {
        return getEntityPlayerMP(Bukkit.getPlayer(name));
    }

    public static EntityPlayerMP getEntityPlayerMP(Player player) {
        return ((CraftPlayer) player).getHandle();
    }

    public static Player getPlayer(EntityPlayerMP playerMP) {
        return Bukkit.getPlayer(playerMP.getPersistentID());
    }

    public static Player getPlayer(EntityPlayer player) {
        // A null player gives null instead of a lookup, and otherwise the player is found by the
        // persistent UUID, so it is null when that player is not online.
        return player == null ? null : Bukkit.getPlayer(player.getPersistentID());
    }

    /**
     * Short-circuits, so the PC is loaded only when the party has no match.
     */
    public static boolean hasPokemonBoth(EntityPlayerMP playerMP, String pokeName) {
        return hasPokemonInParty(playerMP, pokeName) || hasPokemonInPC(playerMP, pokeName);
    }

    public static boolean hasPokemonInParty(EntityPlayerMP playerMP, String pokeName) {
        return hasPokemon(pokeName, Pixelmon.storageManager.getParty(playerMP).getAll());
    }

    public static boolean hasPokemonInPC(EntityPlayerMP playerMP, String pokeName) {
        return hasPokemon(pokeName, Pixelmon.storageManager.getPCForPlayer(playerMP).getAll());
    }

    /**
     * A Pokémon matches if either the internal species name or the localized name equals pokeName,
     * ignoring case, so both forms of a name work, and null slots and eggs are skipped.
     */
    public static boolean hasPokemon(String pokeName, Pokemon[] pokemons) {
        for (Pokemon n : pokemons) {
            if (n != null && !n.isEgg()) {
                if (n.getSpecies().name.equalsIgnoreCase(pokeName)) return true;
                if (n.getSpecies().getLocalizedName().equalsIgnoreCase(pokeName)) return true;
            }
        }
        return false;
    }

    /**
     * Same name test as hasPokemon, but also requires the original trainer to equal playerName
     * exactly, case included, and Pokémon with no original trainer never match.
     */
    public static boolean hasPokemonOriginal(String playerName, String pokeName, Pokemon[] pokemons) {
        for (Pokemon pokemon : pokemons) {
            if (pokemon != null && !pokemon.isEgg()) {
                if ((pokemon.getSpecies().name.equalsIgnoreCase(pokeName)) ||
                        (pokemon.getSpecies().getLocalizedName().equalsIgnoreCase(pokeName))) {
                    if (pokemon.getOriginalTrainer() != null) {
                        if (pokemon.getOriginalTrainer().equals(playerName)) return true;
                    }
                }
            }
        }
        return false;
    }

    public static boolean hasPokemonOriginalInParty(Player player, String pokeName) {
        return hasPokemonOriginal(player.getName(), pokeName, getPlayerPS(player).getAll());
    }

    public static boolean hasPokemonOriginalInPC(Player player, String pokeName) {
        return hasPokemonOriginal(player.getName(), pokeName, Pixelmon.storageManager.getPCForPlayer(getEntityPlayerMP(player)).getAll());
    }

    /**
     * Returns one stat as a display string chosen by key. An egg gives "???" for every key, and an
     * unknown key gives the literal text "null", not a null reference.
     */
    public static String getSpecifiedStats(Pokemon pokemon, String specifiedStats) {
        if (pokemon.isEgg()) {
            return "???";
        } else {
            String s;
            switch (specifiedStats) {
                case "growth":
                    s = pokemon.getGrowth().getLocalizedName();
                    break;
                case "nature":
                    s = pokemon.getNature().getLocalizedName();
                    break;
                // Only one type is reported: the first type when present, otherwise the second.
                case "type": {
                    EnumType type1 = pokemon.getBaseStats().getType1();
                    EnumType type2 = pokemon.getBaseStats().getType2();
                    if (type1 != null) {
                        s = type1.getLocalizedName();
                    } else {
                        s = type2.getLocalizedName();
                    }
                    break;
                }
                case "level":
                    s = String.valueOf(pokemon.getLevel());
                    break;
                case "evhp":
                    s = String.valueOf(pokemon.getEVs().hp);
                    break;
                case "evattack":
                    s = String.valueOf(pokemon.getEVs().attack);
                    break;
                case "evdefence":
                    s = String.valueOf(pokemon.getEVs().defence);
                    break;
                case "evsa":
                    s = String.valueOf(pokemon.getEVs().specialAttack);
                    break;
                case "evsd":
                    s = String.valueOf(pokemon.getEVs().specialDefence);
                    break;
                case "evspeed":
                    s = String.valueOf(pokemon.getEVs().speed);
                    break;
                case "evtotal":
                    // Adds up every EV entry with getIntArrayElementSum, so EVs of 252, 252, 4, 0,
                    // 0 and 0 give "508".
                    s = String.valueOf(getIntArrayElementSum(pokemon.getEVs().getArray()));
                    break;
                case "ivhp":
                    s = String.valueOf(pokemon.getIVs().hp);
                    break;
                case "ivattack":
                    s = String.valueOf(pokemon.getIVs().attack);
                    break;
                case "ivdefence":
                    s = String.valueOf(pokemon.getIVs().defence);
                    break;
                case "ivsa":
                    s = String.valueOf(pokemon.getIVs().specialAttack);
                    break;
                case "ivsd":
                    s = String.valueOf(pokemon.getIVs().specialDefence);
                    break;
                case "ivspeed":
                    s = String.valueOf(pokemon.getIVs().speed);
                    break;
                case "ivtotal":
                    s = String.valueOf(getIntArrayElementSum(pokemon.getIVs().getArray()));
                    break;
                case "hp":
                    s = String.valueOf(pokemon.getStats().hp);
                    break;
                case "attack":
                    s = String.valueOf(pokemon.getStats().attack);
                    break;
                case "defence":
                    s = String.valueOf(pokemon.getStats().defence);
                    break;
                case "sa":
                    s = String.valueOf(pokemon.getStats().specialAttack);
                    break;
                case "sd":
                    s = String.valueOf(pokemon.getStats().specialDefence);
                    break;
                case "speed":
                    s = String.valueOf(pokemon.getStats().speed);
                    break;
                case "friendship":
                    s = String.valueOf(pokemon.getFriendship());
                    break;
                case "ot":
                    s = pokemon.getOriginalTrainer();
                    break;
                case "helditem":
                    s = pokemon.getHeldItem().func_82833_r();
                    break;
                case "islegendary":
                    // Checks membership of the internal species name in the legendary list and
                    // yields "true" or "false" as text.
                    s = EnumSpecies.legendaries.contains(pokemon.getSpecies().name) ? "true" : "false";
                    break;
                default:
                    s = "null";
            }
            return s;
        }
    }

    /**
     * Wraps a species description by putting the colour code before each piece from
     * StringUtils.getStrList and a newline after it, so the result ends in a newline, or is empty
     * when there are no pieces.
     */
    public static String getFormatDescription(String pokeName, int length, String color) {
        StringBuilder s = new StringBuilder();
        for (String s1 : StringUtils.getStrList(getDescription(pokeName), length)) s.append(color).append(s1).append("\n");
        return s.toString();
    }

    public static String getFormatMoveDescription(String moveDesc, int length, String color) {
        StringBuilder s = new StringBuilder();
        for (String s1 : StringUtils.getStrList(moveDesc, length)) s.append(color).append(s1).append("\n");
        return s.toString();
    }

    /**
     * Returns an empty string for unknown species, otherwise the translation under the lowercased
     * species name, for example the key pixelmon.pikachu.description.
     */
    public static String getDescription(String pokeName) {
        String desc = "";
        if (EnumSpecies.hasPokemonAnyCase(pokeName)) {
            desc = I18n.func_74837_a("pixelmon." + EnumSpecies.getFromNameAnyCase(pokeName).name.toLowerCase() + ".description");
        }
        return desc;
    }

    /**
     * Returns 0 for an empty array, and int overflow wraps without any check.
     */
    public static int getIntArrayElementSum(int[] ints) {
        int result = 0;
        for (int i : ints) result += i;
        return result;
    }

    /**
     * Resolves the 1-based party slot first, then formats the move at the given moveset index.
     */
    public static String getMove(PlayerPartyStorage ps, int index, int slot) {
        Pokemon pokemon = ps.get(slot - 1);
        return getMove(pokemon, index);
    }

    public static String getMove(Pokemon pokemon, int index) {
        // Checks run in order: an empty party slot gives "-", an egg gives "???", an empty move
        // slot gives "-", and otherwise the move's localized name is returned.
        return pokemon == null ? "-" : pokemon.isEgg() ? "???" : pokemon.getMoveset().get(index) == null ? "-" : pokemon.getMoveset().get(index).getActualMove().getLocalizedName();
    }

    public static String getMoveDescription(PlayerPartyStorage ps, int index, int slot) {
        Pokemon pokemon = ps.get(slot - 1);
        return getMoveDescription(pokemon, index);
    }

    /**
     * Follows the same order as getMove, but returns an empty string where getMove returns "-",
     * and looks up the translation under the move's lowercased unlocalized name.
     */
    public static String getMoveDescription(Pokemon pokemon, int index) {
        String desc = "";
        if (pokemon == null) return desc;
        if (pokemon.isEgg()) return "???";
        Attack move = pokemon.getMoveset().get(index);
        if (move == null) return desc;
        desc = I18n.func_74837_a("attack." + move.getActualMove().getUnlocalizedName().toLowerCase() + ".description");
        return desc;
    }

    public static boolean isLegendary(EntityPixelmon pixelmon) {
        return EnumSpecies.legendaries.contains(pixelmon.getPokemonName());
    }

    public static boolean isLegendary(Pokemon pokemon) {
        return EnumSpecies.legendaries.contains(pokemon.getSpecies().name);
    }

    public static boolean isUltraBeast(EntityPixelmon pixelmon) {
        return EnumSpecies.ultrabeasts.contains(pixelmon.getPokemonName());
    }

    public static boolean isUltraBeast(Pokemon pokemon) {
        return EnumSpecies.ultrabeasts.contains(pokemon.getSpecies().name);
    }

    public static boolean isNormalBoss(EntityPixelmon pixelmon) {
        // Counts as a normal boss only if it is a boss and its stored data is not legendary.
        return pixelmon.getBossMode().isBossPokemon() && !pixelmon.getStoragePokemonData().isLegendary();
    }

    /**
     * Counts as a mega boss when it is in boss mode and its species has a mega form.
     */
    public static boolean isMegaBoss(EntityPixelmon pixelmon) {
        return pixelmon.getSpecies().hasMega() && pixelmon.getBossMode().isBossPokemon();
    }

    /**
     * Reads the message list at infoPath from the plugin's message config and returns one string
     * per configured line, with every known placeholder filled from this Pokémon.
     */
    public static String[] getPixelmonInfo(Pokemon pokemon, String infoPath) {
        List<String> temp = new ArrayList<>();
        // The original trainer falls back to an empty string when missing. The tradeable text
        // depends on whether the untradeable NPC-trade spec matches. Move placeholders read
        // attacks[0] to attacks[3] directly, and empty move slots get a fixed fallback text.
        for (String s : PixelmonEssentials.getMessages().getConfig().getMessageList(infoPath))
            temp.add(s
                                                    .replace("%nature%",pokemon.getNature().getLocalizedName())
                                                    .replace("%pokemon-name%",pokemon.getSpecies().getLocalizedName())
                                                    .replace("%shiny%", pokemon.isShiny() ? "§e§l★" : "")
                                                    .replace("%level%",String.valueOf(pokemon.getLevel()))
                                                    .replace("%growth%",pokemon.getGrowth().getLocalizedName())
                                                    .replace("%evhp%",String.valueOf(pokemon.getEVs().hp))
                                                    .replace("%evattack%",String.valueOf(pokemon.getEVs().attack))
                                                    .replace("%evdefence%",String.valueOf(pokemon.getEVs().defence))
                                                    .replace("%evsa%",String.valueOf(pokemon.getEVs().specialAttack))
                                                    .replace("%evsd%",String.valueOf(pokemon.getEVs().specialDefence))
                                                    .replace("%evspeed%",String.valueOf(pokemon.getEVs().speed))
                                                    .replace("%ivhp%",String.valueOf(pokemon.getIVs().hp))
                                                    .replace("%ivattack%",String.valueOf(pokemon.getIVs().attack))
                                                    .replace("%ivdefence%",String.valueOf(pokemon.getIVs().defence))
                                                    .replace("%ivsa%",String.valueOf(pokemon.getIVs().specialAttack))
                                                    .replace("%ivsd%",String.valueOf(pokemon.getIVs().specialDefence))
                                                    .replace("%ivspeed%",String.valueOf(pokemon.getIVs().speed))
                                                    .replace("%hp%", String.valueOf(pokemon.getStats().hp))
                                                    .replace("%attack%",String.valueOf(pokemon.getStats().attack))
                                                    .replace("%defence%",String.valueOf(pokemon.getStats().defence))
                                                    .replace("%sa%",String.valueOf(pokemon.getStats().specialAttack))
                                                    .replace("%sd%",String.valueOf(pokemon.getStats().specialDefence))
                                                    .replace("%speed%",String.valueOf(pokemon.getStats().speed))
                                                    .replace("%friendship%",String.valueOf(pokemon.getFriendship()))
                                                    .replace("%originaltrainer%", pokemon.getOriginalTrainer() == null ? "" : pokemon.getOriginalTrainer())
                                                    .replace("%can_trade%", NPCTrades.UNTRADEABLE.matches(pokemon) ? "§c不可交易" : "§a可以交易")
                                                    .replace("%uuid%", pokemon.getUUID().toString())
                                                    .replace("%move_0%", pokemon.getMoveset().attacks[0] != null ? pokemon.getMoveset().attacks[0].getActualMove().getLocalizedName() : "无")
                                                    .replace("%move_1%", pokemon.getMoveset().attacks[1] != null ? pokemon.getMoveset().attacks[1].getActualMove().getLocalizedName() : "无")
                                                    .replace("%move_2%", pokemon.getMoveset().attacks[2] != null ? pokemon.getMoveset().attacks[2].getActualMove().getLocalizedName() : "无")
                                                    .replace("%move_3%", pokemon.getMoveset().attacks[3] != null ? pokemon.getMoveset().attacks[3].getActualMove().getLocalizedName() : "无"));
        // Lines with no placeholders are returned unchanged, and an empty config list gives an
        // empty array.
        return temp.toArray(new String[0]);
    }

    /**
     * Setting adds one untradeable flag. Clearing loops until hasSpecFlag reports none, so
     * repeated copies of the flag are all removed.
     */
    public static void setTradeState(Pokemon pokemon, boolean untradeable) {
        if (untradeable) {
            pokemon.addSpecFlag("untradeable");
        } else {
            while (pokemon.hasSpecFlag("untradeable")) pokemon.removeSpecFlag("untradeable");
        }
    }

    /**
     * Same add or clear-all pattern as setTradeState, applied to the unbreedable flag.
     */
    public static void setBreedState(Pokemon pokemon, boolean unbreedable) {
        if (unbreedable) {
            pokemon.addSpecFlag("unbreedable");
        } else {
            while (pokemon.hasSpecFlag("unbreedable")) pokemon.removeSpecFlag("unbreedable");
        }
    }

    public static boolean isInBattle(Player player) {
        // A player counts as in battle whenever the battle registry returns any battle for their
        // server entity.
        return BattleRegistry.getBattle(MyPixelmonAPI.getEntityPlayerMP(player)) != null;
    }

    /**
     * The translator gives back the key itself when no entry exists, so that case falls back to
     * the raw name. For example, a missing pixelmon.foo.name gives "foo".
     */
    public static String getPokemonLocName(String name) {
        String locName = I18n.func_74837_a("pixelmon." + name + ".name");
        return !locName.equals("pixelmon." + name + ".name") ? locName : name;
    }

    /**
     * Resends the party and PC to the player who owns this party storage.
     */
    public static void updataClient(PlayerPartyStorage pps) {
        pps.updatePlayer();

        // Goes over the six party indices 0 to 5 and notifies listeners of each one with the
        // CLIENT update type, including empty slots.
        for(int i = 0; i < 6; ++i) {
            pps.notifyListeners(new StoragePosition(-1, i), pps.get(i), EnumUpdateType.CLIENT);
        }

        EntityPlayerExtension.updatePlayerPokeballs(pps.getPlayer(), pps.getAll());
        // Removes the player from Pixelmon's player tracker after their Poké Balls are updated,
        // before the PC packets are sent.
        PixelmonPlayerTracker.removePlayer(pps.getPlayer());
        PCStorage pc = Pixelmon.storageManager.getPC(pps.getPlayer(), null);
        // The PC is sent in three steps, in order: an initialize packet, then a packet naming the
        // open PC by its UUID, then the contents.
        Pixelmon.network.sendTo(new ClientInitializePC(pc), pps.getPlayer());
        Pixelmon.network.sendTo(new ClientChangeOpenPC(pc.uuid), pps.getPlayer());
        pc.sendContents(pps.getPlayer());

        // The trainer card colour comes from the party looked up again by UUID and is sent to the
        // party's player.
        PlayerPartyStorage party = Pixelmon.storageManager.getParty(pps.uuid);
        // Re-reads the party by UUID to get the trainer card colour, then sends it to the same
        // player.
        Pixelmon.network.sendTo(new UpdateClientPlayerData(party.trainerCardColor), pps.getPlayer());
    }

    /**
     * Draws random species until one has a type whose name equals type, ignoring case. Each miss
     * recurses with nowTimes plus one, and null is returned once nowTimes passes checkTimes.
     * Starting at 0 with checkTimes 3 allows up to four draws.
     */
    public static EnumSpecies getRandomPokemon(String type, boolean canLegendary, int checkTimes, int nowTimes) {
        if (nowTimes > checkTimes) return null;
        // The canLegendary flag is passed straight to randomPoke, so it decides whether
        // legendaries can be drawn.
        EnumSpecies enumSpecies = EnumSpecies.randomPoke(canLegendary);
        if (enumSpecies.getBaseStats().types.stream()
                .anyMatch(enumType -> enumType.getName().equalsIgnoreCase(type))) return enumSpecies;
        return getRandomPokemon(type, canLegendary, checkTimes, nowTimes + 1);
    }
}
