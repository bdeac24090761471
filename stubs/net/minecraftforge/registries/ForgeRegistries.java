// Forge 47 stand-in.
package net.minecraftforge.registries;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;

public class ForgeRegistries {
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = SoundEvent::new;
    /**
     * Every lookup gives null here, even for a registered name.
     */
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = key -> null;
}
