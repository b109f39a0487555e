// Stand-in for Minecraft's EntityPlayerMP (host API, not the real library).
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public List<Object> packets = new ArrayList<>();

    public EntityPlayerMP(World world, String name, UUID uuid) {
        super(world, name, uuid);
    }
}
