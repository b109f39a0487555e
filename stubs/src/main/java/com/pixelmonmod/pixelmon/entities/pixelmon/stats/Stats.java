// Stand-in for Pixelmon's Stats: six values hp, attack, defence, special attack, special defence, speed (host API, not the real library).
package com.pixelmonmod.pixelmon.entities.pixelmon.stats;

import net.minecraft.nbt.NBTTagCompound;

public class Stats {
    private static final String[] KEYS = {"HP", "Attack", "Defence", "SpecialAttack", "SpecialDefence", "Speed"};

    public int hp, attack, defence, specialAttack, specialDefence, speed;

    public int[] getArray() {
        return new int[]{hp, attack, defence, specialAttack, specialDefence, speed};
    }

    public void fillFromArray(int[] values) {
        hp = values[0];
        attack = values[1];
        defence = values[2];
        specialAttack = values[3];
        specialDefence = values[4];
        speed = values[5];
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        int[] values = getArray();
        for (int i = 0; i < 6; i++) nbt.setInteger(KEYS[i], values[i]);
        return nbt;
    }

    public void readFromNBT(NBTTagCompound nbt) {
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) values[i] = nbt.getInteger(KEYS[i]);
        fillFromArray(values);
    }
}
