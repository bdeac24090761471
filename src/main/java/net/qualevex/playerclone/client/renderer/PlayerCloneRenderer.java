/*
 * Draws the clone as a humanoid whose texture and arm shape come from SkinProviderClient, looked
 * up by the clone's player name, and adds an armor layer on top. Each frame picks a wide or slim
 * model before drawing.
 */
package net.qualevex.playerclone.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nonnull;

import net.sydetix.client.render.ArmorLayerHelpers;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.qualevex.playerclone.client.skin.SkinProviderClient;
import net.qualevex.playerclone.common.entities.PlayerCloneEntity;

/** Renderiza el clon con modelo ancho o delgado según su skin. */
public class PlayerCloneRenderer extends HumanoidMobRenderer<PlayerCloneEntity, HumanoidModel<PlayerCloneEntity>> {

    /**
     * Both models are baked once here and reused; render only swaps which one the inherited model
     * field points to.
     */
    private final HumanoidModel<PlayerCloneEntity> wideModel;
    private final HumanoidModel<PlayerCloneEntity> slimModel;

    public PlayerCloneRenderer(EntityRendererProvider.Context ctx) {
        // The model given to the superclass is another wide instance, used only until the first
        // render replaces the field.
        super(ctx, new HumanoidModel<>(ctx.bakeLayer(ModelLayers.PLAYER)), 0.5f);

        this.wideModel = new HumanoidModel<>(ctx.bakeLayer(ModelLayers.PLAYER));
        this.slimModel = new HumanoidModel<>(ctx.bakeLayer(ModelLayers.PLAYER_SLIM));

        // Capa de armadura (casco, peto, pantalones, botas)
        this.addLayer(ArmorLayerHelpers.createHumanoidArmorLayer(this, ctx));
    }

    @Override
    public ResourceLocation getTextureLocation(@Nonnull PlayerCloneEntity entity) {
        return SkinProviderClient.getSkin(entity.getPlayerName());
    }

    @Override
    public HumanoidModel<PlayerCloneEntity> getModel() {
        // Returns the model chosen by the latest render, so other callers see the same wide or
        // slim choice.
        return this.model;
    }

    @Override
    public void render(@Nonnull PlayerCloneEntity entity, float entityYaw, float partialTicks, @Nonnull PoseStack poseStack, @Nonnull MultiBufferSource buffer, int packedLight) {

        // Selección dinámica de modelo basado en el tipo de skin
        if (SkinProviderClient.hasSkin(entity.getPlayerName())) {
            // The field must be set before super.render, which reads it to pose and draw the body;
            // any model value other than SLIM falls back to wide.
            switch (SkinProviderClient.getModel(entity.getPlayerName())) {
                case SLIM -> this.model = slimModel;
                default -> this.model = wideModel;
            }
        } else {
            // Valor por defecto si no hay skin (evitar null)
            this.model = wideModel;
        }
        // Delega el renderizado al comportamiento base
        super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }
}
