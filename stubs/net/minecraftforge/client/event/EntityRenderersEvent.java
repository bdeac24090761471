// Forge 47 stand-in.
package net.minecraftforge.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event {
    public static class RegisterRenderers extends EntityRenderersEvent {
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> provider) {
            // Builds the renderer at once; Forge only records the provider for the game to build
            // later.
            Minecraft.getInstance().renderers().put(entityType, provider.create(new EntityRendererProvider.Context()));
        }
    }
}
