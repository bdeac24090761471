// Minecraft 1.20.1 stand-in.
package net.minecraft.client.resources;

import net.minecraft.resources.ResourceLocation;

public class DefaultPlayerSkin {
    public static ResourceLocation getDefaultSkin() { return new ResourceLocation("textures/entity/player/wide/steve.png"); }
}
