// Stand-in for Forge 47: a registered provider's renderer is made for the client's dispatcher at once.
package net.minecraftforge.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event {
    public static class RegisterRenderers extends EntityRenderersEvent {
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> provider) {
            Minecraft.getInstance().getEntityRenderDispatcher().renderers.put(entityType, provider.create(new EntityRendererProvider.Context()));
        }
    }
}
