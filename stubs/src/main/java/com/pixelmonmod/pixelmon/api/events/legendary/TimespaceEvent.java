// Stand-in for Pixelmon's TimespaceEvent family (host API, not the real library).
package com.pixelmonmod.pixelmon.api.events.legendary;

import com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityTimespaceAltar;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.items.heldItems.ItemTimespaceOrb;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public abstract class TimespaceEvent extends Event {
    private final EntityPlayerMP player;
    private final TileEntityTimespaceAltar altar;

    protected TimespaceEvent(EntityPlayerMP player, TileEntityTimespaceAltar altar) {
        this.player = player;
        this.altar = altar;
    }

    public EntityPlayerMP getPlayer() {
        return player;
    }

    public TileEntityTimespaceAltar getAltar() {
        return altar;
    }

    @Cancelable
    public static class PlaceChain extends TimespaceEvent {
        private final ItemStack stack;

        public PlaceChain(EntityPlayerMP player, TileEntityTimespaceAltar altar, ItemStack stack) {
            super(player, altar);
            this.stack = stack;
        }

        public ItemStack getStack() {
            return stack;
        }
    }

    @Cancelable
    public static class TakeChain extends TimespaceEvent {
        private final ItemStack stack;

        public TakeChain(EntityPlayerMP player, TileEntityTimespaceAltar altar, ItemStack stack) {
            super(player, altar);
            this.stack = stack;
        }

        public ItemStack getStack() {
            return stack;
        }
    }

    @Cancelable
    public static class PlaceOrb extends TimespaceEvent {
        private final ItemTimespaceOrb orb;
        private final ItemStack stack;

        public PlaceOrb(EntityPlayerMP player, TileEntityTimespaceAltar altar, ItemTimespaceOrb orb, ItemStack stack) {
            super(player, altar);
            this.orb = orb;
            this.stack = stack;
        }

        public ItemTimespaceOrb getOrb() {
            return orb;
        }

        public ItemStack getStack() {
            return stack;
        }
    }

    @Cancelable
    public static class TakeOrb extends TimespaceEvent {
        private final ItemTimespaceOrb orb;
        private final ItemStack stack;

        public TakeOrb(EntityPlayerMP player, TileEntityTimespaceAltar altar, ItemTimespaceOrb orb, ItemStack stack) {
            super(player, altar);
            this.orb = orb;
            this.stack = stack;
        }

        public ItemTimespaceOrb getOrb() {
            return orb;
        }

        public ItemStack getStack() {
            return stack;
        }
    }

    public abstract static class Summon extends TimespaceEvent {
        protected Summon(EntityPlayerMP player, TileEntityTimespaceAltar altar) {
            super(player, altar);
        }

        public static class Pre extends Summon {
            public Pre(EntityPlayerMP player, TileEntityTimespaceAltar altar) {
                super(player, altar);
            }
        }

        public static class Post extends Summon {
            private final EntityPixelmon pixelmon;

            public Post(EntityPlayerMP player, TileEntityTimespaceAltar altar, EntityPixelmon pixelmon) {
                super(player, altar);
                this.pixelmon = pixelmon;
            }

            public EntityPixelmon getPixelmon() {
                return pixelmon;
            }
        }
    }
}
