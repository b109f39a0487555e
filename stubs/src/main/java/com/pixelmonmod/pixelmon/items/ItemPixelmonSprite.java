// Stand-in for Pixelmon's ItemPixelmonSprite, the Pokémon photo item (host API, not the real library).
package com.pixelmonmod.pixelmon.items;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemPixelmonSprite {
    public static final Item ITEM = new Item("pixelmon:pixelmon_sprite");

    public static ItemStack getPhoto(Pokemon pokemon) {
        ItemStack photo = new ItemStack(ITEM, 1);
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("SpriteName", "pixelmon:sprites/" + (pokemon.isShiny() ? "shinypokemon/" : "pokemon/")
                + String.format("%03d", pokemon.getSpecies().getNationalPokedexInteger()) + (pokemon.getForm() > 0 ? "-" + pokemon.getForm() : ""));
        photo.setTagCompound(tag);
        return photo;
    }
}
