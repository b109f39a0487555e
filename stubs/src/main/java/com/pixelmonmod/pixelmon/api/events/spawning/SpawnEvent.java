// Stand-in for Pixelmon's SpawnEvent (host API, not the real library).
package com.pixelmonmod.pixelmon.api.events.spawning;

import com.pixelmonmod.pixelmon.api.spawning.SpawnAction;

import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

@Cancelable
public class SpawnEvent extends Event {
    public final SpawnAction<?> action;

    public SpawnEvent(Object spawner, SpawnAction<?> action) {
        this.action = action;
    }
}
