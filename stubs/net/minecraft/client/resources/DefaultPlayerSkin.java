// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.resources;

import net.minecraft.resources.ResourceLocation;

public class DefaultPlayerSkin {
    private static final ResourceLocation STEVE = new ResourceLocation("textures/entity/player/wide/steve.png");

    public static ResourceLocation getDefaultSkin() { return STEVE; }
}
