// Minecraft 1.20.1 stand-in.
package net.minecraft.core;

import java.util.*;

public enum Direction {
    /**
     * Lacks UP and DOWN.
     */
    NORTH(0, -1), SOUTH(0, 1), WEST(-1, 0), EAST(1, 0);
    final int stepX, stepZ;
    Direction(int stepX, int stepZ) { this.stepX = stepX; this.stepZ = stepZ; }
    public enum Plane implements Iterable<Direction> {
        HORIZONTAL;
        public Iterator<Direction> iterator() { return List.of(Direction.values()).iterator(); }
    }
}
