// Stand-in for Pixelmon's StoragePosition (box -1 is the party) (host API, not the real library).
package com.pixelmonmod.pixelmon.api.storage;

public class StoragePosition {
    public final int box;
    public final int order;

    public StoragePosition(int box, int order) {
        this.box = box;
        this.order = order;
    }
}
