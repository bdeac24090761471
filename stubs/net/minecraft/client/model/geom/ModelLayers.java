// Minecraft 1.20.1 stand-in.
package net.minecraft.client.model.geom;

public class ModelLayers {
    public static final ModelLayerLocation PLAYER = new ModelLayerLocation("player", "main"), PLAYER_SLIM = new ModelLayerLocation("player_slim", "main"),
            PLAYER_INNER_ARMOR = new ModelLayerLocation("player", "inner_armor"), PLAYER_OUTER_ARMOR = new ModelLayerLocation("player", "outer_armor");
}
