// Stand-in for Pixelmon's SpawnLocation (host API, not the real library).
package com.pixelmonmod.pixelmon.api.spawning;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SpawnLocation {
    public final MutableLocation location;

    public SpawnLocation(World world, BlockPos pos) {
        this.location = new MutableLocation(world, pos);
    }
}
