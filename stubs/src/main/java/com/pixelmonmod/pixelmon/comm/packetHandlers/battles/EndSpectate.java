// Stand-in for Pixelmon's EndSpectate packet (host API, not the real library).
package com.pixelmonmod.pixelmon.comm.packetHandlers.battles;

public class EndSpectate {
}
