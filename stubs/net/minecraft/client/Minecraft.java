// Minecraft 1.20.1 stand-in.
package net.minecraft.client;

import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureManager;

public record Minecraft(TextureManager getTextureManager, EntityRenderDispatcher getEntityRenderDispatcher) {
    private static final Minecraft INSTANCE = new Minecraft(new TextureManager(), new EntityRenderDispatcher());
    public static Minecraft getInstance() { return INSTANCE; }
}
