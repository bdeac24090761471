// Stand-in for Minecraft's launcher: loads the mod through its @Mod class, posts the registration events, starts one
// overworld with one local player (singleplayer: server and client in one process), then runs the commands typed on
// standard input ("tick N" lets N game ticks pass) and renders every entity that has a renderer after each line.
package net.minecraft.client.main;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.Map;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.locale.Language;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Main {
    private static ServerPlayer player;

    public static synchronized ServerPlayer start() throws Exception {
        if (player != null) return player;
        Path classes = Path.of(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        for (Path file : Files.walk(classes).filter(f -> f.toString().endsWith(".class")).toList()) {
            String name = classes.relativize(file).toString().replace('/', '.');
            Class<?> mod = Class.forName(name.substring(0, name.length() - 6), false, Main.class.getClassLoader());
            if (!mod.isAnnotationPresent(Mod.class)) continue;
            try (Reader lang = new InputStreamReader(mod.getResourceAsStream("/assets/" + mod.getAnnotation(Mod.class).value() + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
                Language.inject(new Language(new Gson().fromJson(lang, new TypeToken<Map<String, String>>() {}.getType())));
            }
            mod.getConstructor().newInstance();
        }
        FMLJavaModLoadingContext.get().getModEventBus().post(new EntityAttributeCreationEvent());
        FMLJavaModLoadingContext.get().getModEventBus().post(new EntityRenderersEvent.RegisterRenderers());
        MinecraftServer server = new MinecraftServer();
        ServerLifecycleHooks.handleServerAboutToStart(server);
        player = new ServerPlayer(server.overworld());
        server.overworld().addFreshEntity(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public static void main(String[] args) throws Exception {
        ServerLevel level = start().serverLevel();
        CommandSourceStack source = new CommandSourceStack(message -> System.out.println(message.getString()), player.position(), level, "Player");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.startsWith("tick ")) {
                for (int i = Integer.parseInt(line.substring(5).trim()); i > 0; i--) level.tick(() -> true);
            } else if (!line.isBlank()) {
                ServerLifecycleHooks.getCurrentServer().getCommands().performPrefixedCommand(source, line);
            }
            for (Entity entity : level.getEntities(EntityTypeTest.forClass(Entity.class), e -> true)) {
                EntityRenderer<? super Entity> renderer = Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(entity);
                if (renderer != null) renderer.render(entity, 0, 0, new PoseStack(), null, 0);
            }
        }
    }
}
