// Minecraft 1.20.1 stand-in.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.Mob;

public abstract class HumanoidMobRenderer<T extends Mob, M extends HumanoidModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected final List<RenderLayer<T, M>> layers = new ArrayList<>();
    protected M model;
    /**
     * Ignores shadow and adds no layers, where Minecraft's adds head, elytra and held-item layers.
     */
    public HumanoidMobRenderer(EntityRendererProvider.Context context, M model, float shadow) { this.model = model; }
    public final boolean addLayer(RenderLayer<T, M> layer) { return layers.add(layer); }
    public M getModel() { return model; }
}
