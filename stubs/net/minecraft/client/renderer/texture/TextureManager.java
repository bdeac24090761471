// Minecraft 1.20.1 stand-in.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    private int registered;
    public ResourceLocation register(String name, DynamicTexture texture) { return new ResourceLocation("dynamic/" + name + "_" + ++registered); }
    /**
     * Does nothing, where Minecraft's frees the texture.
     */
    public void release(ResourceLocation id) {}
}
