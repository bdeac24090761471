/*
 * Builds an armor layer for any humanoid renderer by baking the player inner and outer armor model
 * layers from the renderer context. This lets a non-player humanoid entity draw armor with
 * player-shaped armor models.
 */
package net.sydetix.client.render;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.world.entity.LivingEntity;

public class ArmorLayerHelpers {

    public static <T extends LivingEntity, M extends HumanoidModel<T>> HumanoidArmorLayer<T, M, HumanoidModel<T>> createHumanoidArmorLayer(RenderLayerParent<T, M> renderer, EntityRendererProvider.Context ctx) {
        return new HumanoidArmorLayer<>(renderer, new HumanoidModel<>(ctx.bakeLayer(ModelLayers.PLAYER_INNER_ARMOR)),
                new HumanoidModel<>(ctx.bakeLayer(ModelLayers.PLAYER_OUTER_ARMOR)), ctx.getModelManager());
    }
}
