/*
 * Sets up the mod when Forge constructs it. The entity type, its attributes and its renderer hook
 * into the mod event bus. The command and a login skin push hook into the game event bus. The skin
 * sync packet is registered on the network channel.
 */
package net.qualevex.playerclone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.sydetix.network.EverNetwork;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.qualevex.playerclone.client.renderer.PlayerCloneRenderer;
import net.qualevex.playerclone.common.entities.PlayerCloneEntity;
import net.qualevex.playerclone.common.network.packets.SkinSyncPacket;
import net.qualevex.playerclone.common.registry.ModEntities;
import net.qualevex.playerclone.server.commands.CommandServerDefinitions;
import net.qualevex.playerclone.server.data.SkinCacheServer;

/** Clase principal del mod: une entidad, atributos, comando, red y renderizado. */
@Mod(MainMod.MOD_ID)
public class MainMod {

    /**
     * Serves as the namespace for the entity registry, as the logger name and as the network
     * channel's namespace.
     */
    public static final String MOD_ID = "playerclone";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public MainMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModEntities.ENTITIES.register(modBus);
        // The get() call sits inside the listener, so it runs when the event fires, after ENTITIES
        // has filled PLAYER_CLONE. Called directly in the constructor, it would fail.
        modBus.addListener((EntityAttributeCreationEvent event) -> event.put(ModEntities.PLAYER_CLONE.get(), PlayerCloneEntity.createAttributes().build()));
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(ModEntities.PLAYER_CLONE.get(), PlayerCloneRenderer::new));
        MinecraftForge.EVENT_BUS.addListener((RegisterCommandsEvent event) -> event.getDispatcher().register(CommandServerDefinitions.playerClone()));
        // Each cached skin goes to the joining player as its own SkinSyncPacket, so an empty cache
        // sends nothing.
        MinecraftForge.EVENT_BUS.addListener((PlayerEvent.PlayerLoggedInEvent event) -> SkinCacheServer.get().getAllSkins().forEach((name, skin) ->
                EverNetwork.sendToPlayer((ServerPlayer) event.getEntity(), new SkinSyncPacket(name, skin.imageData, skin.model))));
        // Creates the playerclone:main channel if none exists yet. The listeners above only run on
        // later events, so the channel is ready before the login listener sends.
        EverNetwork.register(MOD_ID, SkinSyncPacket.class, SkinSyncPacket::decode);
    }
}
