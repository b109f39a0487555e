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

    public abstract static class WithStack extends TimespaceEvent {
        private final ItemStack stack;

        protected WithStack(EntityPlayerMP player, TileEntityTimespaceAltar altar, ItemStack stack) {
            super(player, altar);
            this.stack = stack;
        }

        public ItemStack getStack() {
            return stack;
        }
    }

    public abstract static class WithOrb extends WithStack {
        private final ItemTimespaceOrb orb;

        protected WithOrb(EntityPlayerMP player, TileEntityTimespaceAltar altar, ItemTimespaceOrb orb, ItemStack stack) {
            super(player, altar, stack);
            this.orb = orb;
        }

        public ItemTimespaceOrb getOrb() {
            return orb;
        }
    }

    @Cancelable
    public static class PlaceChain extends WithStack {
        public PlaceChain(EntityPlayerMP player, TileEntityTimespaceAltar altar, ItemStack stack) {
            super(player, altar, stack);
        }
    }

    @Cancelable
    public static class TakeChain extends WithStack {
        public TakeChain(EntityPlayerMP player, TileEntityTimespaceAltar altar, ItemStack stack) {
            super(player, altar, stack);
        }
    }

    @Cancelable
    public static class PlaceOrb extends WithOrb {
        public PlaceOrb(EntityPlayerMP player, TileEntityTimespaceAltar altar, ItemTimespaceOrb orb, ItemStack stack) {
            super(player, altar, orb, stack);
        }
    }

    @Cancelable
    public static class TakeOrb extends WithOrb {
        public TakeOrb(EntityPlayerMP player, TileEntityTimespaceAltar altar, ItemTimespaceOrb orb, ItemStack stack) {
            super(player, altar, orb, stack);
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
