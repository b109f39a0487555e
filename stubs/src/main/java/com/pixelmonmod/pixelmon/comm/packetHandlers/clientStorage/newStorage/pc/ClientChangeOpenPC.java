// Stand-in for Pixelmon's ClientChangeOpenPC packet (host API, not the real library).
package com.pixelmonmod.pixelmon.comm.packetHandlers.clientStorage.newStorage.pc;

import java.util.UUID;

public class ClientChangeOpenPC {
    public ClientChangeOpenPC(UUID pcUUID) {
    }
}
