// Stand-in for Minecraft's Biome and its 1.12 biome list (host API, not the real library).
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;

public class Biome {
    /**
     * This list is fixed when the class loads. The game's biome registry is filled by registration
     * and can hold mod biomes.
     */
    public static final List<Biome> BIOMES = new ArrayList<>();
    public static final Biome OCEAN = add("Ocean");
    public static final Biome PLAINS = add("Plains");
    public static final Biome DESERT = add("Desert");
    public static final Biome EXTREME_HILLS = add("Extreme Hills");
    public static final Biome FOREST = add("Forest");

    static {
        String[] others = {"Taiga", "Swampland", "River", "Hell", "The End", "FrozenOcean", "FrozenRiver", "Ice Plains",
                "Ice Mountains", "MushroomIsland", "MushroomIslandShore", "Beach", "DesertHills", "ForestHills", "TaigaHills",
                "Extreme Hills Edge", "Jungle", "JungleHills", "JungleEdge", "Deep Ocean", "Stone Beach", "Cold Beach",
                "Birch Forest", "Birch Forest Hills", "Roofed Forest", "Cold Taiga", "Cold Taiga Hills", "Mega Taiga",
                "Mega Taiga Hills", "Extreme Hills+", "Savanna", "Savanna Plateau", "Mesa", "Mesa Plateau F", "Mesa Plateau",
                "The Void", "Sunflower Plains", "Desert M", "Extreme Hills M", "Flower Forest", "Taiga M", "Swampland M",
                "Ice Plains Spikes", "Jungle M", "JungleEdge M", "Birch Forest M", "Birch Forest Hills M", "Roofed Forest M",
                "Cold Taiga M", "Mega Spruce Taiga", "Redwood Taiga Hills M", "Extreme Hills+ M", "Savanna M",
                "Savanna Plateau M", "Mesa (Bryce)", "Mesa Plateau F M", "Mesa Plateau M"};
        for (String name : others) add(name);
    }

    private final String field_76791_y;

    public Biome(String name) {
        this.field_76791_y = name;
    }

    // The game's biomes are subclasses of Biome, so the name field sits one class up.
    private static Biome add(String name) {
        Biome biome = new Biome(name) {
        };
        BIOMES.add(biome);
        return biome;
    }
}
