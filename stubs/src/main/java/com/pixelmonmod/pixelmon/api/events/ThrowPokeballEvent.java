// Stand-in for Pixelmon's ThrowPokeballEvent (host API, not the real library).
package com.pixelmonmod.pixelmon.api.events;

import com.pixelmonmod.pixelmon.enums.items.EnumPokeballs;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

@Cancelable
public class ThrowPokeballEvent extends Event {
    public final EntityPlayer player;
    public final ItemStack itemStack;
    public final EnumPokeballs type;
    public final boolean usedInBattle;

    public ThrowPokeballEvent(EntityPlayer player, ItemStack itemStack, EnumPokeballs type, boolean usedInBattle) {
        this.player = player;
        this.itemStack = itemStack;
        this.type = type;
        this.usedInBattle = usedInBattle;
    }
}
