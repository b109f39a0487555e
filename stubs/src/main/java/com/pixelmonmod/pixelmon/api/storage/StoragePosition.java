// Stand-in for Pixelmon's StoragePosition (box -1 is the party) (host API, not the real library).
package com.pixelmonmod.pixelmon.api.storage;

public class StoragePosition {
    public final int box;
    public final int order;

    public StoragePosition(int box, int order) {
        this.box = box;
        this.order = order;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StoragePosition && ((StoragePosition) o).box == box && ((StoragePosition) o).order == order;
    }

    @Override
    public int hashCode() {
        return box * 31 + order;
    }

    @Override
    public String toString() {
        return "StoragePosition{box=" + box + ", order=" + order + "}";
    }
}
