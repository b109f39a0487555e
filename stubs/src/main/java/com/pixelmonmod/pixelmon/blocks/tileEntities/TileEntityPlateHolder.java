// Stand-in for Pixelmon's TileEntityPlateHolder, the chalice (host API, not the real library).
package com.pixelmonmod.pixelmon.blocks.tileEntities;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class TileEntityPlateHolder extends TileEntity {
    public TileEntityPlateHolder(BlockPos pos) {
        super(pos);
    }
}
