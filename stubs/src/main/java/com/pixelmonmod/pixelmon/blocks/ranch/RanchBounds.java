// Stand-in for Pixelmon's RanchBounds, the area a ranch block covers (host API, not the real library).
package com.pixelmonmod.pixelmon.blocks.ranch;

public class RanchBounds {
    public final int minX;
    public final int minZ;
    public final int maxX;
    public final int maxZ;

    public RanchBounds(int minX, int minZ, int maxX, int maxZ) {
        this.minX = minX;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxZ = maxZ;
    }
}
