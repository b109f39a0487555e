// Stand-in for Pixelmon's ExitBattle packet (host API, not the real library).
package com.pixelmonmod.pixelmon.comm.packetHandlers.battles;

public class ExitBattle {
}
