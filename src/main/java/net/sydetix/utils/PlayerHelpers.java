package net.sydetix.utils;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/**
 * Utility class for ServerPlayer operations.
 */
public class PlayerHelpers {

    /**
     * Gets the ServerLevel where the player is located.
     */
    public static ServerLevel getServerLevel(ServerPlayer player) {
        // Delegates straight to the player's serverLevel(); no null check is done here.
        return player.serverLevel();
    }
}
