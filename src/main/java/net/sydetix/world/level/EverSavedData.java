/*
 * Saved-data base whose subclasses implement read and write. get fetches the named data from the
 * level's storage. If absent, it creates the data with factory; if stored, it loads it by calling
 * read with the saved tag on a new factory instance.
 */
package net.sydetix.world.level;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public abstract class EverSavedData extends SavedData {

    protected abstract void read(CompoundTag tag);

    protected abstract CompoundTag write(CompoundTag tag);

    @Override
    public CompoundTag save(CompoundTag tag) {
        return write(tag);
    }

    public static <T extends EverSavedData> T get(ServerLevel level, String name, Supplier<T> factory) {
        return level.getDataStorage().computeIfAbsent(tag -> {
            T data = factory.get();
            data.read(tag);
            return data;
        }, factory, name);
    }
}
