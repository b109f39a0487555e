// Stand-in for Pixelmon's LegendarySpawnEvent family (host API, not the real library).
package com.pixelmonmod.pixelmon.api.events.spawning;

import com.pixelmonmod.pixelmon.api.spawning.SpawnAction;

import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public abstract class LegendarySpawnEvent extends Event {
    /**
     * This stub discards spawner; Pixelmon's event keeps it.
     */
    protected LegendarySpawnEvent(Object spawner) {
    }

    @Cancelable
    public static class DoSpawn extends LegendarySpawnEvent {
        public final SpawnAction<?> action;

        public DoSpawn(Object spawner, SpawnAction<?> action) {
            super(spawner);
            this.action = action;
        }
    }
}
