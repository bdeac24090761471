// Stand-in for Minecraft 1.20.1: a jump does nothing here.
package net.minecraft.world.entity.ai.control;

public class JumpControl {
    public void jump() {}
}
