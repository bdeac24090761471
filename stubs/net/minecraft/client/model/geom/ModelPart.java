// Stand-in for Minecraft 1.20.1: remembers the layer it was baked from.
package net.minecraft.client.model.geom;

public record ModelPart(ModelLayerLocation layer) {
}
