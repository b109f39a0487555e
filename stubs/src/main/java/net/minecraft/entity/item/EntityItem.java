// Stand-in for Minecraft's EntityItem (host API, not the real library).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    public EntityItem(World world, ItemStack stack) {
        super(world);
    }
}
