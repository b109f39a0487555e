// Stand-in for Pixelmon's SpawnAction (host API, not the real library).
package com.pixelmonmod.pixelmon.api.spawning;

import net.minecraft.entity.Entity;

public class SpawnAction<T extends Entity> {
    public final SpawnLocation spawnLocation;
    protected T entity;

    public SpawnAction(T entity, SpawnLocation spawnLocation) {
        this.entity = entity;
        this.spawnLocation = spawnLocation;
    }

    public T getOrCreateEntity() {
        return entity;
    }
}
