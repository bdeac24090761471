// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation PLAYER = new ModelLayerLocation(new ResourceLocation("player"), "main"),
            PLAYER_INNER_ARMOR = new ModelLayerLocation(new ResourceLocation("player"), "inner_armor"),
            PLAYER_OUTER_ARMOR = new ModelLayerLocation(new ResourceLocation("player"), "outer_armor"),
            PLAYER_SLIM = new ModelLayerLocation(new ResourceLocation("player_slim"), "main");
}
