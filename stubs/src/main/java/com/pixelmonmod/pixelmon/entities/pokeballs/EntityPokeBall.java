// Stand-in for Pixelmon's EntityPokeBall, a thrown ball (host API, not the real library).
package com.pixelmonmod.pixelmon.entities.pokeballs;

import com.pixelmonmod.pixelmon.enums.items.EnumPokeballs;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityPokeBall extends Entity {
    public EntityPokeBall(World world, EnumPokeballs type) {
        super(world);
        this.name = type.getLocalizedName();
    }
}
