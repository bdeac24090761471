/*
 * A pathfinding mob base that lets subclasses add synced data. defineSynchedData runs the
 * superclass version first and then defineEverSynchedData, where subclasses call define for their
 * own keys. It also exposes level() and onGround() under other names.
 */
package net.sydetix.world.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public abstract class EverEntity extends PathfinderMob {

    protected EverEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    @Override
    protected void defineSynchedData() {
        super.defineSynchedData();
        defineEverSynchedData();
    }

    protected abstract void defineEverSynchedData();

    protected <T> void define(EntityDataAccessor<T> key, T value) {
        this.entityData.define(key, value);
    }

    public Level everLevel() {
        return this.level();
    }

    public boolean onEverGround() {
        return this.onGround();
    }
}
