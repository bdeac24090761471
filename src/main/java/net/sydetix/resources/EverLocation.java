/*
 * Builds a ResourceLocation from a namespace:path string.
 */
package net.sydetix.resources;

import net.minecraft.resources.ResourceLocation;

public class EverLocation {

    public static ResourceLocation parse(String location) {
        return new ResourceLocation(location);
    }
}
