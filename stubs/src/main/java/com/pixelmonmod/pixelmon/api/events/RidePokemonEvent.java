// Stand-in for Pixelmon's RidePokemonEvent (host API, not the real library).
package com.pixelmonmod.pixelmon.api.events;

import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

@Cancelable
public class RidePokemonEvent extends Event {
    public final EntityPlayerMP player;
    public final EntityPixelmon pixelmon;

    public RidePokemonEvent(EntityPlayerMP player, EntityPixelmon pixelmon) {
        this.player = player;
        this.pixelmon = pixelmon;
    }
}
