package net.sydetix.resources;

import net.minecraft.resources.ResourceLocation;

/** Utility class for ResourceLocation creation; without a namespace, "minecraft" is used. */
public class EverLocation {

    public static ResourceLocation parse(String location) {
        return new ResourceLocation(location);
    }
}
