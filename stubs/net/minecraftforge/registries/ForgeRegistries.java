// Forge 47 stand-in.
package net.minecraftforge.registries;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.EntityType;

public class ForgeRegistries {
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = Map.of(SoundEvents.PLAYER_HURT.getLocation(), SoundEvents.PLAYER_HURT,
            SoundEvents.PLAYER_DEATH.getLocation(), SoundEvents.PLAYER_DEATH)::get;
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = Map.<ResourceLocation, EntityType<?>>of()::get;
}
