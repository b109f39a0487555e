// Stand-in for Pixelmon's ClientInitializePC packet (host API, not the real library).
package com.pixelmonmod.pixelmon.comm.packetHandlers.clientStorage.newStorage.pc;

import com.pixelmonmod.pixelmon.api.storage.PCStorage;

public class ClientInitializePC {
    public ClientInitializePC(PCStorage pc) {
    }
}
