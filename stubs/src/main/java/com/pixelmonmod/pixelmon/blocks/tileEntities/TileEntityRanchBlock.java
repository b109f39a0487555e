// Stand-in for Pixelmon's TileEntityRanchBlock, the ranch block (host API, not the real library).
package com.pixelmonmod.pixelmon.blocks.tileEntities;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class TileEntityRanchBlock extends TileEntity {
    public TileEntityRanchBlock(BlockPos pos) {
        super(pos);
    }
}
