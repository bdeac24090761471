// Minecraft 1.20.1 stand-in.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
    public abstract CompoundTag save(CompoundTag tag);
    /**
     * Does nothing here; Minecraft marks the data to be written on the next save.
     */
    public void setDirty() {}
}
