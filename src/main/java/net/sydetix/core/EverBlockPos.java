/*
 * Floors each coordinate, so -0.5 maps to block -1, not 0.
 */
package net.sydetix.core;

import net.minecraft.core.BlockPos;

public class EverBlockPos extends BlockPos {

    public EverBlockPos(double x, double y, double z) {
        super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
}
