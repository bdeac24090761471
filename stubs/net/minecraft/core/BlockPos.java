// Minecraft 1.20.1 stand-in.
package net.minecraft.core;

public class BlockPos {
    private final int x, y, z;
    public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
    /**
     * Y stays fixed; Minecraft also adds the direction's vertical step.
     */
    public BlockPos relative(Direction direction) { return new BlockPos(x + direction.stepX, y, z + direction.stepZ); }
    public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }
    public int hashCode() { return (x * 31 + y) * 31 + z; }
}
