// Stand-in for CraftBukkit's entity wrapper around a Minecraft entity (host API, not the real library).
package org.bukkit.craftbukkit.v1_12_R1.entity;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.craftbukkit.v1_12_R1.CraftWorld;

public class CraftEntity implements org.bukkit.entity.Entity {
    protected final CraftServer server;
    protected final Entity entity;
    private double x;
    private double y;
    private double z;

    public CraftEntity(CraftServer server, Entity entity) {
        this.server = server;
        this.entity = entity;
        if (entity.world != null) {
            Location spawn = entity.world.getWorld().getSpawnLocation();
            x = spawn.getX();
            y = spawn.getY();
            z = spawn.getZ();
        }
    }

    public static CraftEntity getEntity(CraftServer server, Entity entity) {
        // Bukkit picks a wrapper subclass by entity type; here an entity with no wrapper set gets
        // a new plain CraftEntity on every call.
        return entity.bukkitEntity != null ? entity.bukkitEntity : new CraftEntity(server, entity);
    }

    public UUID getUniqueId() {
        return entity.getPersistentID();
    }

    public World getWorld() {
        return entity.world.getWorld();
    }

    public Location getLocation() {
        return new Location(getWorld(), x, y, z);
    }

    public boolean teleport(Location location) {
        net.minecraft.world.World from = entity.world;
        x = location.getX();
        y = location.getY();
        z = location.getZ();
        entity.world = ((CraftWorld) location.getWorld()).getHandle();
        if (entity.world != from) MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, entity.world));
        return true;
    }
}
