// Stand-in for Pixelmon's ClientInitializePC packet (host API, not the real library).
package com.pixelmonmod.pixelmon.comm.packetHandlers.clientStorage.newStorage.pc;

import com.pixelmonmod.pixelmon.api.storage.PCStorage;

import java.util.UUID;

public class ClientInitializePC {
    public final UUID pcUUID;

    public ClientInitializePC(PCStorage pc) {
        this.pcUUID = pc.uuid;
    }
}
