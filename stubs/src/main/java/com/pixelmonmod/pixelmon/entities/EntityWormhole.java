// Stand-in for Pixelmon's EntityWormhole, an Ultra Space wormhole (host API, not the real library).
package com.pixelmonmod.pixelmon.entities;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityWormhole extends Entity {
    public EntityWormhole(World world) {
        super(world);
    }
}
