// Stand-in for Pixelmon's ArceusEvent family (host API, not the real library).
package com.pixelmonmod.pixelmon.api.events.legendary;

import com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityPlateHolder;
import com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityTimespaceAltar;
import com.pixelmonmod.pixelmon.enums.EnumPlate;

import java.util.UUID;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public abstract class ArceusEvent extends Event {
    private final UUID playerUUID;

    protected ArceusEvent(UUID playerUUID) {
        this.playerUUID = playerUUID;
    }

    public UUID getPlayerUUID() {
        return playerUUID;
    }

    @Cancelable
    public static class AddPlate extends ArceusEvent {
        private final TileEntityPlateHolder chalice;
        private final ItemStack stack;
        private final EnumPlate plate;

        public AddPlate(UUID playerUUID, TileEntityPlateHolder chalice, ItemStack stack, EnumPlate plate) {
            super(playerUUID);
            this.chalice = chalice;
            this.stack = stack;
            this.plate = plate;
        }

        public TileEntityPlateHolder getChalice() {
            return chalice;
        }

        public ItemStack getStack() {
            return stack;
        }

        public EnumPlate getPlate() {
            return plate;
        }
    }

    public static class CreateFlute extends ArceusEvent {
        private final TileEntityPlateHolder chalice;
        private final EntityItem azureFlute;

        public CreateFlute(UUID playerUUID, TileEntityPlateHolder chalice, EntityItem azureFlute) {
            super(playerUUID);
            this.chalice = chalice;
            this.azureFlute = azureFlute;
        }

        public TileEntityPlateHolder getChalice() {
            return chalice;
        }

        public EntityItem getAzureFlute() {
            return azureFlute;
        }
    }

    @Cancelable
    public static class PlayFlute extends ArceusEvent {
        private final TileEntityTimespaceAltar altar;
        private final ItemStack azureFlute;

        public PlayFlute(UUID playerUUID, TileEntityTimespaceAltar altar, ItemStack azureFlute) {
            super(playerUUID);
            this.altar = altar;
            this.azureFlute = azureFlute;
        }

        public TileEntityTimespaceAltar getAltar() {
            return altar;
        }

        public ItemStack getAzureFlute() {
            return azureFlute;
        }
    }
}
