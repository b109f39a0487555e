/*
 * Builds, at construction, a lookup from every species name to a comma-joined list of translated
 * names of the biomes where that species can spawn, and answers later queries from it.
 * loadSpawnBiome creates one Pokemon per species and passes it to getSpawnBiome. That method scans
 * every loaded spawn set and narrows a copy of the full biome registry by each matching entry's
 * biome conditions. It then turns the surviving biomes into display names through the plugin's
 * biome translator. Cache keys are lower-case species names, so both lookup methods lower-case the
 * species name the same way before reading.
 */
package net.zalmelor.pixelmonessentials.API;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.spawning.SpawnInfo;
import com.pixelmonmod.pixelmon.api.spawning.SpawnSet;
import com.pixelmonmod.pixelmon.api.spawning.archetypes.entities.pokemon.SpawnInfoPokemon;
import com.pixelmonmod.pixelmon.api.spawning.util.SetLoader;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.zalmelor.PixelmonEssentials.bukkit.Log;
import net.zalmelor.PixelmonEssentials.reflect.Reflect;
import net.zalmelor.pixelmonessentials.PixelmonEssentials;
import net.zalmelor.pixelmonessentials.utils.StringUtils;

public class PixelmonInfoAPI {
    /**
     * Maps a lower-case species name to its joined biome string. Only loadSpawnBiome fills it, and
     * nothing in this class changes it afterwards.
     */
    private Map<String, String> spawnBiome;
    /**
     * Supplies the biome translator that getSpawnBiome uses for display names.
     */
    private PixelmonEssentials plugin;

    public PixelmonInfoAPI(PixelmonEssentials plugin) {
        this.plugin = plugin;
        spawnBiome = new HashMap<>();
        // Runs the full spawn-set scan once per species name, so constructing this object is the
        // costly step.
        loadSpawnBiome();
    }

    private void loadSpawnBiome() {
        EnumSpecies.getNameList().forEach(name->{
            // getSpawnBiome compares this Pokemon's form against any form-specific spawn entries.
            Pokemon pokemon = Pixelmon.pokemonFactory.create(EnumSpecies.getFromNameAnyCase(name));
            // Keys are lower-cased here, which is why both getSpawnBiomeFromCache overloads
            // lower-case before reading.
            spawnBiome.put(name.toLowerCase(), getSpawnBiome(pokemon));});
    }

    public int getMaxDex() {
        // Equals the number of distinct lower-cased names from EnumSpecies.getNameList(), since
        // each one got a cache entry.
        return spawnBiome.size();
    }

    public String getSpawnBiomeFromCache(String pokeName) {
        // Matching ignores case, so "PIKACHU" and "pikachu" resolve to the same species. An
        // unknown name returns null without touching the map.
        EnumSpecies fromNameAnyCase = EnumSpecies.getFromNameAnyCase(pokeName);
        if (fromNameAnyCase == null) return null;
        // Builds the key from the species' own name rather than the caller's spelling, so it
        // matches what loadSpawnBiome stored.
        String name = fromNameAnyCase.name.toLowerCase();
        return spawnBiome.get(name);
    }
    public String getSpawnBiomeFromCache(Pokemon pokemon) {
        // pokemon and its species must be non-null, or the name lookup throws
        // NullPointerException.
        return spawnBiome.get(pokemon.getSpecies().name.toLowerCase());
    }

    /**
     * Computes an uncached answer. Only spawn entries for this species count, and each one keeps
     * the registry biomes that pass its biome filters. The kept biomes from all entries are
     * unioned, translated and joined.
     */
    public String getSpawnBiome(Pokemon pokemon) {
        // A snapshot of the registry lets each matching entry start from the full biome list.
        ArrayList<Biome> registered = new ArrayList<>();
        // The union of biomes kept by every matching entry across all spawn sets.
        Set<Biome> avail = new HashSet<>();
        // A set, so a biome reached through several entries is named only once.
        Set<String> biomeNames = new HashSet<>();
        // Every registered biome. Each matching spawn entry narrows its own copy of this list.
        Iterator<Biome> biomeIterator = GameRegistry.findRegistry(Biome.class).iterator();

        while (biomeIterator.hasNext()) {
            Biome b = biomeIterator.next();
            registered.add(b);
        }
        // Objects that are not a SpawnSet are logged and skipped.
        for (Object s:SetLoader.getAllSets()) {
            if (!(s instanceof SpawnSet)) {
                Log.d("set不是SpawnSet");
                continue;
            }
            SpawnSet spawnSet = (SpawnSet) s;

            for (SpawnInfo spawnInfo : spawnSet.spawnInfos) {
                if (!(spawnInfo instanceof SpawnInfoPokemon)) {
                    Log.d("spawnInfo不是SpawnInfoPokemon");
                    continue;
                }

                SpawnInfoPokemon spawnInfoPokemon = (SpawnInfoPokemon)spawnInfo;
                // Entries for any other species are ignored.
                if (spawnInfoPokemon.getSpecies() == pokemon.getSpecies()) {
                    // Each entry gets a fresh copy, so one entry's exclusions never affect another
                    // entry.
                    ArrayList<Biome> allBiomes = new ArrayList<>(registered);
                    // An entry with a form applies only when the Pokemon's form number matches it.
                    // An entry without a form applies to every form of the species.
                    if (spawnInfoPokemon.getPokemonSpec().form != null) {
                        if (pokemon.getFormEnum().getForm() != spawnInfoPokemon.getPokemonSpec().form.byteValue()) {
                            continue;
                        }

                        // Keeps only the biomes listed in the condition. A null or empty list
                        // means no restriction. For example, registered {A,B,C,D} with condition
                        // {A,B,C} leaves {A,B,C}.
                        if (spawnInfo.condition != null && spawnInfo.condition.biomes != null && !spawnInfo.condition.biomes.isEmpty()) {
                            Log.d("含form的筛选: 筛选出条件包含的群系");
                            allBiomes.removeIf((biome) -> {
                                return !spawnInfo.condition.biomes.contains(biome);
                            });
                        }

                        // Removes the biomes listed in the anticondition. Continuing the example,
                        // anticondition {B} leaves {A,C}.
                        if (spawnInfo.anticondition != null && spawnInfo.anticondition.biomes != null && !spawnInfo.anticondition.biomes.isEmpty()) {
                            Log.d("含form的筛选: 筛选掉不刷新群系");
                            allBiomes.removeIf((biome) -> {
                                return spawnInfo.anticondition.biomes.contains(biome);
                            });
                        }

                        if (spawnInfo.compositeCondition != null) {
                            if (spawnInfo.compositeCondition.conditions != null) {
                                // Each composite condition that has biomes narrows the list again,
                                // so a biome survives only if every such condition lists it. A
                                // condition listing {A,D} turns {A,C} into {A}.
                                spawnInfo.compositeCondition.conditions.forEach((spawnCondition) -> {
                                    if (spawnCondition.biomes != null && !spawnCondition.biomes.isEmpty()) {
                                        allBiomes.removeIf((biome) -> {
                                            return !spawnCondition.biomes.contains(biome);
                                        });
                                    }
                                });
                            }

                            if (spawnInfo.compositeCondition.anticonditions != null) {
                                // Each composite anticondition removes its listed biomes in turn.
                                spawnInfo.compositeCondition.anticonditions.forEach((spawnCondition) -> {
                                    if (spawnCondition.biomes != null && !spawnCondition.biomes.isEmpty()) {
                                        allBiomes.removeIf((biome) -> {
                                            return spawnCondition.biomes.contains(biome);
                                        });
                                    }
                                });
                            }
                        }

                        // An entry with no biome lists at all adds every registered biome.
                        avail.addAll(allBiomes);
                    } else {
                        // Applies the same filtering as the form branch, to entries that name no
                        // form.
                        if (spawnInfo.condition != null && spawnInfo.condition.biomes != null && !spawnInfo.condition.biomes.isEmpty()) {
                            Log.d("不含form的筛选: 筛选出条件包含的群系");
                            allBiomes.removeIf((biome) -> {
                                return !spawnInfo.condition.biomes.contains(biome);
                            });
                        }

                        if (spawnInfo.anticondition != null && spawnInfo.anticondition.biomes != null && !spawnInfo.anticondition.biomes.isEmpty()) {
                            Log.d("不含form的筛选: 筛选掉不刷新群系");
                            allBiomes.removeIf((biome) -> {
                                return spawnInfo.anticondition.biomes.contains(biome);
                            });
                        }

                        if (spawnInfo.compositeCondition != null) {
                            if (spawnInfo.compositeCondition.conditions != null) {
                                spawnInfo.compositeCondition.conditions.forEach((spawnCondition) -> {
                                    if (spawnCondition.biomes != null && !spawnCondition.biomes.isEmpty()) {
                                        allBiomes.removeIf((biome) -> {
                                            return !spawnCondition.biomes.contains(biome);
                                        });
                                    }
                                });
                            }

                            if (spawnInfo.compositeCondition.anticonditions != null) {
                                spawnInfo.compositeCondition.anticonditions.forEach((spawnCondition) -> {
                                    if (spawnCondition.biomes != null && !spawnCondition.biomes.isEmpty()) {
                                        allBiomes.removeIf((biome) -> {
                                            return spawnCondition.biomes.contains(biome);
                                        });
                                    }
                                });
                            }
                        }

                        avail.addAll(allBiomes);
                    }

                    // Runs after each matching entry over the whole union so far. Biomes already
                    // handled are translated again, and biomeNames absorbs the repeats.
                    avail.forEach((availBiome) -> {
                        try {
                            // the biome's name is read from its private name field
                            Field nameField = Reflect.getDeclaredField(availBiome.getClass(), "field_76791_y");
                            nameField.setAccessible(true);
                            String biomeName = (String) nameField.get(availBiome);
                            biomeNames.add(plugin.getBiomeTranslate().getLocTranslate(biomeName));
                        } catch (NoSuchFieldException | IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    });
                }
            }
        }

        // HashSet order is unspecified, so the order of names can differ between runs. With no
        // matching entry, an empty array is passed.
        return StringUtils.arrayToString(",", biomeNames.toArray(new String[]{}));
    }
}
