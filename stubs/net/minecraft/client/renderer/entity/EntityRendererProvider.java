// Minecraft 1.20.1 stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);
    class Context {
        private final ModelManager modelManager = new ModelManager();
        /**
         * Returns a part that only names the layer, with no geometry baked.
         */
        public ModelPart bakeLayer(ModelLayerLocation layer) { return new ModelPart(layer); }
        public ModelManager getModelManager() { return modelManager; }
    }
}
