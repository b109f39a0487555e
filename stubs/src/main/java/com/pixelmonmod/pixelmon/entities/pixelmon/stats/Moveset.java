// Stand-in for Pixelmon's Moveset, up to four moves (host API, not the real library).
package com.pixelmonmod.pixelmon.entities.pixelmon.stats;

import com.pixelmonmod.pixelmon.battles.attacks.Attack;

public class Moveset {
    public Attack[] attacks = new Attack[4];

    public Attack get(int index) {
        return attacks[index];
    }

    public boolean add(Attack attack) {
        for (int i = 0; i < attacks.length; i++) {
            if (attacks[i] == null) {
                attacks[i] = attack;
                return true;
            }
        }
        return false;
    }
}
