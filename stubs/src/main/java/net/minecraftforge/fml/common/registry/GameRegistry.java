// Stand-in for Forge's GameRegistry registry lookup (host API, not the real library).
package net.minecraftforge.fml.common.registry;

import net.minecraft.world.biome.Biome;

public class GameRegistry {
    @SuppressWarnings("unchecked")
    public static <T> Iterable<T> findRegistry(Class<T> type) {
        return type == Biome.class ? (Iterable<T>) Biome.BIOMES : null;
    }
}
