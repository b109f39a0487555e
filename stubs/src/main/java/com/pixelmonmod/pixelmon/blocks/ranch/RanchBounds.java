// Stand-in for Pixelmon's RanchBounds, the area a ranch block covers (host API, not the real library).
package com.pixelmonmod.pixelmon.blocks.ranch;

public class RanchBounds {
    public RanchBounds(int minX, int minZ, int maxX, int maxZ) {
    }
}
