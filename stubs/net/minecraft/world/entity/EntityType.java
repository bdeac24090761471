// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /**
     * Its null factory makes create throw, where Minecraft's returns null.
     */
    public static final EntityType<Player> PLAYER = new EntityType<>(null);
    private final EntityFactory<T> factory;
    public AttributeSupplier attributes;
    static { PLAYER.attributes = LivingEntity.createLivingAttributes().build(); }
    private EntityType(EntityFactory<T> factory) { this.factory = factory; }
    public T create(Level level) { return factory.create(this, level); }
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private Builder(EntityFactory<T> factory) { this.factory = factory; }
        /**
         * The category is ignored, and build ignores the id.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public EntityType<T> build(String id) { return new EntityType<>(factory); }
    }
}
