// Minecraft 1.20.1 stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

public record BlockState(Block block) {
    /**
     * Only Blocks.AIR counts; Minecraft also treats cave and void air as air.
     */
    public boolean isAir() { return block == Blocks.AIR; }
}
