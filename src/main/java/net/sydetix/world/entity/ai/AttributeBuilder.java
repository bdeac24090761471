/*
 * Fluent wrapper around the standard mob attribute set. Each instance starts from
 * Mob.createMobAttributes, and add inserts a value or replaces an existing one. build returns the
 * same underlying builder, so later add calls still change it.
 */
package net.sydetix.world.entity.ai;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

public class AttributeBuilder {
    private final AttributeSupplier.Builder builder = Mob.createMobAttributes();

    public static AttributeBuilder mob() {
        return new AttributeBuilder();
    }

    public AttributeBuilder add(Attribute attribute, double value) {
        builder.add(attribute, value);
        return this;
    }

    public AttributeSupplier.Builder build() {
        return builder;
    }
}
