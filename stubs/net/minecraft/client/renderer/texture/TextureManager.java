// Stand-in for Minecraft 1.20.1: each registration gets a new dynamic id.
package net.minecraft.client.renderer.texture;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    private final Map<String, Integer> prefixRegister = new HashMap<>();

    public ResourceLocation register(String name, DynamicTexture texture) {
        return new ResourceLocation("dynamic/" + name + "_" + prefixRegister.merge(name, 1, Integer::sum));
    }
}
