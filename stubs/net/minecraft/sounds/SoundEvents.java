// Minecraft 1.20.1 stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent PLAYER_HURT = new SoundEvent(new ResourceLocation("entity.player.hurt"));
    public static final SoundEvent PLAYER_DEATH = new SoundEvent(new ResourceLocation("entity.player.death"));
}
