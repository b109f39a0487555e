// Stand-in for Pixelmon's CaptureEvent family (host API, not the real library).
package com.pixelmonmod.pixelmon.api.events;

import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.entities.pokeballs.EntityPokeBall;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public abstract class CaptureEvent extends Event {
    public final EntityPlayerMP player;
    public final EntityPokeBall pokeball;
    private final EntityPixelmon pokemon;

    protected CaptureEvent(EntityPlayerMP player, EntityPokeBall pokeball, EntityPixelmon pokemon) {
        this.player = player;
        this.pokeball = pokeball;
        this.pokemon = pokemon;
    }

    public EntityPixelmon getPokemon() {
        return pokemon;
    }

    @Cancelable
    public static class StartCapture extends CaptureEvent {
        private int catchRate;
        private double ballBonus;

        public StartCapture(EntityPlayerMP player, EntityPokeBall pokeball, EntityPixelmon pokemon, int catchRate, double ballBonus) {
            super(player, pokeball, pokemon);
            this.catchRate = catchRate;
            this.ballBonus = ballBonus;
        }

        public int getCatchRate() {
            return catchRate;
        }

        public void setCatchRate(int catchRate) {
            this.catchRate = catchRate;
        }

        public double getBallBonus() {
            return ballBonus;
        }

        public void setBallBonus(double ballBonus) {
            this.ballBonus = ballBonus;
        }
    }

    @Cancelable
    public static class SuccessfulCapture extends CaptureEvent {
        public SuccessfulCapture(EntityPlayerMP player, EntityPokeBall pokeball, EntityPixelmon pokemon) {
            super(player, pokeball, pokemon);
        }
    }

    public static class FailedCapture extends CaptureEvent {
        public FailedCapture(EntityPlayerMP player, EntityPokeBall pokeball, EntityPixelmon pokemon) {
            super(player, pokeball, pokemon);
        }
    }
}
