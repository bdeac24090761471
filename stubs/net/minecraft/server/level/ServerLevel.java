// Minecraft 1.20.1 stand-in.
package net.minecraft.server.level;

import java.util.function.BooleanSupplier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    public ServerLevel() { super(false); }
    public DimensionDataStorage getDataStorage() { return dataStorage; }
    /**
     * Ticks only entities; time, weather and blocks do not advance.
     */
    public void tick(BooleanSupplier time) {
        for (Entity entity : getEntities(EntityTypeTest.forClass(Entity.class), e -> true)) {
            entity.tickCount++;
            entity.tick();
        }
    }
}
