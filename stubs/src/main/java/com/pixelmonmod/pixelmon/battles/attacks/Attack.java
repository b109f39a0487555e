// Stand-in for Pixelmon's Attack, a move a Pokémon knows (host API, not the real library).
package com.pixelmonmod.pixelmon.battles.attacks;

import net.minecraft.util.text.translation.I18n;

public class Attack {
    private final AttackBase move;

    public Attack(String moveName) {
        this.move = new AttackBase(moveName);
    }

    public AttackBase getActualMove() {
        return move;
    }

    public static class AttackBase {
        private final String name;

        public AttackBase(String name) {
            this.name = name;
        }

        public String getUnlocalizedName() {
            return name;
        }

        public String getLocalizedName() {
            return I18n.func_74837_a("attack." + name.toLowerCase() + ".name");
        }
    }
}
