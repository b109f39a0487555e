// Stand-in for Minecraft's Entity (host API, not the real library).
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.world.World;
import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftEntity;

public class Entity {
    public World world;
    public CraftEntity bukkitEntity;
    protected UUID uuid = UUID.randomUUID();
    /**
     * Without a custom name, the game's entities report their translated type name. This stub
     * reports the Java class name.
     */
    protected String name = getClass().getSimpleName();

    public Entity(World world) {
        this.world = world;
    }

    public UUID getPersistentID() {
        return uuid;
    }

    public String func_70005_c_() {
        return name;
    }

    public CraftEntity getBukkitEntity() {
        if (bukkitEntity == null) {
            bukkitEntity = CraftEntity.getEntity((CraftServer) Bukkit.getServer(), this);
        }
        return bukkitEntity;
    }
}
