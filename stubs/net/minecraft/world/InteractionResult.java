// Minecraft 1.20.1 stand-in.
package net.minecraft.world;

public enum InteractionResult {
    /**
     * Lacks FAIL.
     */
    SUCCESS, CONSUME, PASS;
    public static InteractionResult sidedSuccess(boolean isClientSide) { return isClientSide ? SUCCESS : CONSUME; }
}
