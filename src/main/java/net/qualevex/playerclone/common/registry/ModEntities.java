/*
 * Declares the player_clone entity type, a CREATURE, in a deferred entity registry keyed by the
 * mod id. MainMod attaches ENTITIES to the mod bus, and PLAYER_CLONE can only be resolved after
 * that registration has run.
 */
package net.qualevex.playerclone.common.registry;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.qualevex.playerclone.MainMod;
import net.qualevex.playerclone.common.entities.PlayerCloneEntity;

public class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MainMod.MOD_ID);

    public static final RegistryObject<EntityType<PlayerCloneEntity>> PLAYER_CLONE = ENTITIES.register("player_clone",
            () -> EntityType.Builder.<PlayerCloneEntity>of(PlayerCloneEntity::new, MobCategory.CREATURE).build("player_clone"));
}
