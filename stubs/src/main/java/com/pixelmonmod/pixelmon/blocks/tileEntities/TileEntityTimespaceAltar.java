// Stand-in for Pixelmon's TileEntityTimespaceAltar, the Timespace altar (host API, not the real library).
package com.pixelmonmod.pixelmon.blocks.tileEntities;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class TileEntityTimespaceAltar extends TileEntity {
    public TileEntityTimespaceAltar(BlockPos pos) {
        super(pos);
    }
}
