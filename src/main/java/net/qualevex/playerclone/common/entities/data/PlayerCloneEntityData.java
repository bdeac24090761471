/*
 * Holds a clone's two combat switches, aggressive mode and team fighting, and persists them to
 * NBT; aggression starts off and team fighting starts on.
 */
package net.qualevex.playerclone.common.entities.data;

import net.minecraft.nbt.CompoundTag;

public class PlayerCloneEntityData {
    // Logic and AI
    private boolean aggressiveMode = false;
    private boolean fightAsTeam = true; // Team or Free for All

    public void setAggressiveMode(boolean v) {
        aggressiveMode = v;
    }

    public boolean isAggressiveMode() {
        return aggressiveMode;
    }

    public void setFightAsTeam(boolean v) {
        fightAsTeam = v;
    }

    public boolean isFightAsTeam() {
        return fightAsTeam;
    }

    // Persistence
    public void saveToNBT(CompoundTag tag) {
        tag.putBoolean("aggresiveMode", aggressiveMode);
        tag.putBoolean("fightAsTeam", fightAsTeam);
    }

    /**
     * Only keys present in the tag are read, so a tag missing one keeps that field's current
     * value; the key strings must match those written in saveToNBT.
     */
    public void loadFromNBT(CompoundTag tag) {
        if (tag.contains("aggresiveMode"))
            aggressiveMode = tag.getBoolean("aggresiveMode");
        if (tag.contains("fightAsTeam"))
            fightAsTeam = tag.getBoolean("fightAsTeam");
    }
}
