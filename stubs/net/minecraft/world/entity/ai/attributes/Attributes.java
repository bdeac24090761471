// Minecraft 1.20.1 stand-in.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute MAX_HEALTH = new Attribute(), FOLLOW_RANGE = new Attribute(), KNOCKBACK_RESISTANCE = new Attribute(),
            MOVEMENT_SPEED = new Attribute(), ATTACK_DAMAGE = new Attribute(), ARMOR = new Attribute();
}
