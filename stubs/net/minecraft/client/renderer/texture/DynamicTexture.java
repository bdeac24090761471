// Minecraft 1.20.1 stand-in.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

public class DynamicTexture {
    /**
     * Discards the image; nothing is uploaded.
     */
    public DynamicTexture(NativeImage pixels) {}
}
