// Minecraft 1.20.1 stand-in.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.Entity;

public abstract class RenderLayer<T extends Entity, M> {
    /**
     * The parent renderer is not kept.
     */
    protected RenderLayer(RenderLayerParent<T, M> renderer) {}
}
