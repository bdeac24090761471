// Stand-in for Minecraft 1.20.1 (this world is not written to disk).
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
    public abstract CompoundTag save(CompoundTag tag);
    public void setDirty() {}
}
