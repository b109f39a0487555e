// Stand-in for Pixelmon's BreedEvent family (host API, not the real library).
package com.pixelmonmod.pixelmon.api.events;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.blocks.ranch.RanchBounds;
import com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityRanchBlock;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityBreeding;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public abstract class BreedEvent extends Event {
    public final UUID owner;
    public final TileEntityRanchBlock ranch;

    protected BreedEvent(UUID owner, TileEntityRanchBlock ranch) {
        this.owner = owner;
        this.ranch = ranch;
    }

    @Cancelable
    public static class AddPokemon extends BreedEvent {
        public final EntityPlayerMP player;
        public final Pokemon pokemon;

        public AddPokemon(UUID owner, TileEntityRanchBlock ranch, EntityPlayerMP player, Pokemon pokemon) {
            super(owner, ranch);
            this.player = player;
            this.pokemon = pokemon;
        }
    }

    public static class BreedingLevelChanged extends BreedEvent {
        public final EntityBreeding pokemon;
        public final int oldLevel;
        private int newLevel;

        public BreedingLevelChanged(UUID owner, TileEntityRanchBlock ranch, EntityBreeding pokemon, int oldLevel, int newLevel) {
            super(owner, ranch);
            this.pokemon = pokemon;
            this.oldLevel = oldLevel;
            this.newLevel = newLevel;
        }

        public short getNewLevel() {
            return (short) newLevel;
        }

        public void setNewLevel(int newLevel) {
            this.newLevel = newLevel;
        }
    }

    @Cancelable
    public static class CollectEgg extends BreedEvent {
        private Pokemon egg;

        public CollectEgg(UUID owner, TileEntityRanchBlock ranch, Pokemon egg) {
            super(owner, ranch);
            this.egg = egg;
        }

        public Pokemon getEgg() {
            return egg;
        }

        public void setEgg(Pokemon egg) {
            this.egg = egg;
        }
    }

    public static class EnvironmentStrength extends BreedEvent {
        public final EntityBreeding pokemon;
        public final RanchBounds ranchBounds;
        public float breedingStrength;

        public EnvironmentStrength(UUID owner, TileEntityRanchBlock ranch, EntityBreeding pokemon, RanchBounds ranchBounds, float breedingStrength) {
            super(owner, ranch);
            this.pokemon = pokemon;
            this.ranchBounds = ranchBounds;
            this.breedingStrength = breedingStrength;
        }
    }

    @Cancelable
    public static class MakeEgg extends BreedEvent {
        public final Pokemon parent1;
        public final Pokemon parent2;
        private Pokemon egg;

        public MakeEgg(UUID owner, TileEntityRanchBlock ranch, Pokemon parent1, Pokemon parent2, Pokemon egg) {
            super(owner, ranch);
            this.parent1 = parent1;
            this.parent2 = parent2;
            this.egg = egg;
        }

        public Pokemon getEgg() {
            return egg;
        }

        public void setEgg(Pokemon egg) {
            this.egg = egg;
        }
    }
}
