// Minecraft 1.20.1 stand-in.
package net.minecraft.world.level.entity;

public interface EntityTypeTest<B, T extends B> {
    T tryCast(B entity);
    static <B, T extends B> EntityTypeTest<B, T> forClass(Class<T> cls) { return entity -> cls.isInstance(entity) ? cls.cast(entity) : null; }
}
