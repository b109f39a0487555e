// Stand-in for Minecraft's EntityPlayer (host API, not the real library).
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityPlayer extends Entity {
    public EntityPlayer(World world, String name, UUID uuid) {
        super(world);
        this.name = name;
        this.uuid = uuid;
    }
}
