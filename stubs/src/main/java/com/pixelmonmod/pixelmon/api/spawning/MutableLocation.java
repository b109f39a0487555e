// Stand-in for Pixelmon's spawn location point: a world and a block position (host API, not the real library).
package com.pixelmonmod.pixelmon.api.spawning;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MutableLocation {
    public World world;
    public BlockPos pos;

    public MutableLocation(World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }
}
