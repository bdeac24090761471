// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity.ai.control;

public class JumpControl {
    /**
     * Does nothing here; in Minecraft it makes the mob jump on its next tick.
     */
    public void jump() {}
}
