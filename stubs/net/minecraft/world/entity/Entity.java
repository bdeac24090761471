// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity;

import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    protected final SynchedEntityData entityData = new SynchedEntityData();
    private final Random random = new Random();
    private final EntityType<?> type;
    private final Level level;
    private Vec3 position = Vec3.ZERO;
    private boolean removed;
    public int tickCount;
    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; defineSynchedData(); }
    protected void defineSynchedData() {}
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public void tick() { baseTick(); }
    public void baseTick() {}
    public boolean hurt(DamageSource source, float amount) { return false; }
    public boolean isAlive() { return !removed; }
    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; level.removeEntity(this); }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    /**
     * Rotations are ignored, where Minecraft also sets yaw and pitch.
     */
    public void moveTo(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); }
    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public BlockPos blockPosition() { return new BlockPos((int) Math.floor(getX()), (int) Math.floor(getY()), (int) Math.floor(getZ())); }
    public double distanceToSqr(Entity other) { return position.distanceToSqr(other.position); }
    /**
     * Always false, where Minecraft reports ground contact from collision.
     */
    public boolean onGround() { return false; }
    public Random getRandom() { return random; }
    /**
     * Spawns even an empty stack, where Minecraft returns null for one and sets a pickup delay.
     */
    public ItemEntity spawnAtLocation(ItemStack stack) {
        ItemEntity item = new ItemEntity(level, getX(), getY(), getZ(), stack);
        level.addFreshEntity(item);
        return item;
    }
}
