// Stand-in for Pixelmon's UpdateClientPlayerData packet (trainer card colour) (host API, not the real library).
package com.pixelmonmod.pixelmon.comm.packetHandlers.clientStorage;

public class UpdateClientPlayerData {
    public UpdateClientPlayerData(int trainerCardColor) {
    }
}
