// Stand-in for Pixelmon's EnumSpecies: a few species, dex 1..7 (host API, not the real library).
package com.pixelmonmod.pixelmon.enums;

import com.pixelmonmod.pixelmon.RandomHelper;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.BaseStats;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.util.text.translation.I18n;

public enum EnumSpecies {
    /**
     * Dex numbers here run 1 to 7 in declaration order, so getFromDex and the sprite path differ
     * from the library's national Pokédex numbers, such as 6 for Charizard and 25 for Pikachu.
     */
    Bulbasaur(1, false, new int[]{45, 49, 49, 65, 65, 45}, new String[]{"Tackle", "Vine Whip", "Growl"}, EnumType.Grass, EnumType.Poison),
    Charizard(2, true, new int[]{78, 84, 78, 109, 85, 100}, new String[]{"Flamethrower", "Air Slash"}, EnumType.Fire, EnumType.Flying),
    Pikachu(3, false, new int[]{35, 55, 40, 50, 50, 90}, new String[]{"Thunderbolt", "Quick Attack", "Growl"}, EnumType.Electric),
    Eevee(4, false, new int[]{55, 55, 50, 45, 65, 55}, new String[]{"Tackle", "Quick Attack", "Growl"}, EnumType.Normal),
    /**
     * hasMega gives false for Mewtwo in this stub, though Mewtwo has Mega forms in the library.
     */
    Mewtwo(5, false, new int[]{106, 110, 90, 154, 90, 130}, new String[]{"Psychic"}, EnumType.Psychic),
    Nihilego(6, false, new int[]{109, 53, 47, 127, 131, 103}, new String[]{"Power Gem", "Sludge Bomb"}, EnumType.Rock, EnumType.Poison),
    Ditto(7, false, new int[]{48, 48, 48, 48, 48, 48}, new String[]{"Transform"}, EnumType.Normal);

    public static final List<String> legendaries = new ArrayList<>(Arrays.asList("Mewtwo"));
    public static final List<String> ultrabeasts = new ArrayList<>(Arrays.asList("Nihilego"));

    public final String name;
    public final String[] defaultMoves;
    private final int dex;
    private final boolean mega;
    private final BaseStats baseStats;

    EnumSpecies(int dex, boolean mega, int[] stats, String[] defaultMoves, EnumType... types) {
        this.name = name();
        this.dex = dex;
        this.mega = mega;
        this.defaultMoves = defaultMoves;
        this.baseStats = new BaseStats(stats, types);
    }

    static {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                EnumSpecies.class.getResourceAsStream("/assets/pixelmon/lang/zh_cn.lang"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int eq = line.indexOf('=');
                if (eq > 0 && !line.startsWith("#")) I18n.TABLE.put(line.substring(0, eq), line.substring(eq + 1));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getNationalPokedexInteger() {
        return dex;
    }

    public String getLocalizedName() {
        return I18n.func_74837_a("pixelmon." + name.toLowerCase() + ".name");
    }

    public BaseStats getBaseStats() {
        return baseStats;
    }

    public boolean hasMega() {
        return mega;
    }

    public static EnumSpecies getFromDex(int dex) {
        for (EnumSpecies species : values()) {
            if (species.dex == dex) return species;
        }
        return null;
    }

    public static EnumSpecies getFromNameAnyCase(String name) {
        for (EnumSpecies species : values()) {
            if (species.name.equalsIgnoreCase(name)) return species;
        }
        return null;
    }

    public static boolean hasPokemonAnyCase(String name) {
        return getFromNameAnyCase(name) != null;
    }

    public static List<String> getNameList() {
        List<String> names = new ArrayList<>();
        for (EnumSpecies species : values()) names.add(species.name);
        return names;
    }

    public static EnumSpecies randomPoke(boolean canLegendary) {
        List<EnumSpecies> pool = new ArrayList<>();
        for (EnumSpecies species : values()) {
            if (canLegendary || !legendaries.contains(species.name)) pool.add(species);
        }
        return RandomHelper.getRandomElementFromList(pool);
    }
}
