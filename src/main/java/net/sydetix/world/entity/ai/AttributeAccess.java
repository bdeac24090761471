/*
 * Sets an attribute's base value on an entity, throwing NullPointerException if the entity lacks
 * that attribute.
 */
package net.sydetix.world.entity.ai;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;

public class AttributeAccess {

    public static void setBaseValue(LivingEntity entity, Attribute attribute, double value) {
        entity.getAttribute(attribute).setBaseValue(value);
    }
}
