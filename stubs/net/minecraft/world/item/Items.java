// Minecraft 1.20.1 stand-in.
package net.minecraft.world.item;

public class Items {
    public static final Item BOW = new Item(), CROSSBOW = new Item(), TRIDENT = new Item(), SHIELD = new Item();
}
