// Minecraft 1.20.1 stand-in.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.entity.EntityType;

public record Minecraft(TextureManager getTextureManager, Map<EntityType<?>, EntityRenderer<?>> renderers) {
    private static final Minecraft INSTANCE = new Minecraft(new TextureManager(), new HashMap<>());
    public static Minecraft getInstance() { return INSTANCE; }
}
