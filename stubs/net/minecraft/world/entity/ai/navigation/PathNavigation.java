// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;

public class PathNavigation {
    private final Mob mob;
    public PathNavigation(Mob mob) { this.mob = mob; }
    /**
     * Puts the mob on the point at once, ignoring speed; Minecraft builds a path and walks it over
     * ticks.
     */
    public boolean moveTo(double x, double y, double z, double speed) { mob.setPos(x, y, z); return true; }
    public boolean moveTo(Entity entity, double speed) { return moveTo(entity.getX(), entity.getY(), entity.getZ(), speed); }
    public boolean isStableDestination(BlockPos pos) { return true; }
}
