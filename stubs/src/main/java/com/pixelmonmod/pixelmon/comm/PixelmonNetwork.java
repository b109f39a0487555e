// Stand-in for Pixelmon's network channel: a packet sent to a player is recorded on that player's client (host API, not the real library).
package com.pixelmonmod.pixelmon.comm;

import net.minecraft.entity.player.EntityPlayerMP;

public class PixelmonNetwork {
    public void sendTo(Object packet, EntityPlayerMP player) {
        player.packets.add(packet);
    }
}
