// Stand-in for Minecraft's launcher, and for Mojang's profile and session web API on loopback; see README.
package net.minecraft.client.main;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import com.google.gson.Gson;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.sun.net.httpserver.HttpServer;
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

    /** Loads the @Mod classes with their lang files, posts the registration events and logs one player into a new overworld. */
    @SuppressWarnings("unchecked")
    public static synchronized ServerPlayer start() throws Exception {
        if (player != null) return player;
        Path classes = Path.of(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        for (Path file : Files.walk(classes).filter(f -> f.toString().endsWith(".class")).toList()) {
            String name = classes.relativize(file).toString().replace('/', '.');
            Class<?> mod = Class.forName(name.substring(0, name.length() - 6), false, Main.class.getClassLoader());
            if (!mod.isAnnotationPresent(Mod.class)) continue;
            try (Reader lang = new InputStreamReader(mod.getResourceAsStream("/assets/" + mod.getAnnotation(Mod.class).value() + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
                Language.inject(new Language(new Gson().fromJson(lang, Map.class)));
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

    /** Serves NAME.png (wide) and NAME.slim.png (slim) of the folder as Mojang's API does, and points the mod at it. */
    public static HttpServer startProfileApi(Path skins) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://localhost:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            String[] path = exchange.getRequestURI().getPath().split("/");
            String last = path[path.length - 1], name = path[1].equals("session") ? new String(HexFormat.of().parseHex(last)) : last;
            Path file = Files.exists(skins.resolve(name + ".png")) ? skins.resolve(name + ".png") : skins.resolve(name + ".slim.png");
            String textures = String.format("{\"textures\":{\"SKIN\":{\"url\":\"%s/texture/%s\"%s}}}", base, name, file.toString().endsWith(".slim.png") ? ",\"metadata\":{\"model\":\"slim\"}" : "");
            byte[] body = !Files.exists(file) ? null : switch (path[1]) {
                case "users" -> String.format("{\"id\":\"%s\",\"name\":\"%s\"}", HexFormat.of().formatHex(name.getBytes()), name).getBytes();
                case "session" -> ("{\"properties\":[{\"name\":\"textures\",\"value\":\"" + Base64.getEncoder().encodeToString(textures.getBytes()) + "\"}]}").getBytes();
                default -> Files.readAllBytes(file);
            };
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("playerclone.profileApi", base + "/users/profiles/minecraft/");
        System.setProperty("playerclone.sessionApi", base + "/session/minecraft/profile/");
        return server;
    }

    public static void main(String[] args) throws Exception {
        HttpServer api = startProfileApi(Path.of("stubs/skins"));
        ServerLevel level = start().serverLevel();
        CommandSourceStack source = new CommandSourceStack(message -> System.out.println(message.getString()), player.position(), level, "Player");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                if (line.startsWith("tick ")) {
                    for (int i = Integer.parseInt(line.substring(5).trim()); i > 0; i--) level.tick(() -> true);
                } else if (!line.isBlank()) {
                    ServerLifecycleHooks.getCurrentServer().getCommands().getDispatcher().execute(line.replaceFirst("^/", ""), source);
                }
            } catch (CommandSyntaxException e) { System.out.println(e.getMessage()); }
            for (Entity entity : level.getEntities(EntityTypeTest.forClass(Entity.class), e -> true)) {
                EntityRenderer<? super Entity> renderer = Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(entity);
                if (renderer != null) renderer.render(entity, 0, 0, new PoseStack(), null, 0);
            }
        }
        api.stop(0);
    }
}
