// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public abstract boolean canUse();
    public boolean canContinueToUse() { return canUse(); }
    public void start() {}
    public void stop() {}
    public void tick() {}
    /**
     * Flags are ignored here; Minecraft uses them to keep goals that share a flag from running
     * together.
     */
    public void setFlags(EnumSet<Flag> flags) {}
    public enum Flag { MOVE, LOOK }
}
