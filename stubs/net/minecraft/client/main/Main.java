// Stand-in for Minecraft's launcher (one singleplayer world) and for Mojang's profile API; see README.
package net.minecraft.client.main;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import com.google.gson.Gson;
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

    /** Loads the @Mod classes and their lang, posts the registration events, logs a player into a new overworld. */
    public static synchronized ServerPlayer start() throws Exception {
        if (player != null) return player;
        Path classes = Path.of(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        for (Path file : Files.walk(classes).filter(f -> f.toString().endsWith(".class")).toList()) {
            Class<?> mod = Class.forName(classes.relativize(file).toString().replace(".class", "").replace('/', '.'), false, Main.class.getClassLoader());
            if (!mod.isAnnotationPresent(Mod.class)) continue;
            Language.inject(new Language(new Gson().fromJson(new String(mod.getResourceAsStream("/assets/" + mod.getAnnotation(Mod.class).value() + "/lang/en_us.json").readAllBytes()), Map.class)));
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

    /** Serves the skins of the folder as Mojang's profile and session API does, and points the mod at it. */
    public static HttpServer startProfileApi(Path skins) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://localhost:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            String[] path = exchange.getRequestURI().getPath().split("/");
            String name = path[path.length - 1];
            Path file = Files.exists(skins.resolve(name + ".png")) ? skins.resolve(name + ".png") : skins.resolve(name + ".slim.png");
            String textures = "{\"textures\":{\"SKIN\":{\"url\":\"" + base + "/texture/" + name + (file.toString().endsWith("slim.png") ? "\",\"metadata\":{\"model\":\"slim\"}}}}" : "\"}}}");
            byte[] body = !Files.exists(file) ? null : switch (path[1]) {
                case "users" -> ("{\"id\":\"" + name + "\"}").getBytes();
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

    /** Runs the commands typed on standard input, or "tick N", then renders every entity that has a renderer. */
    public static void main(String[] args) throws Exception {
        HttpServer api = startProfileApi(Path.of("stubs/skins"));
        ServerLevel level = start().serverLevel();
        CommandSourceStack source = new CommandSourceStack(message -> System.out.println(message.getString()), player.position(), level, "Player");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                if (line.startsWith("tick ")) {
                    for (int i = Integer.parseInt(line.substring(5)); i > 0; i--) level.tick(() -> true);
                } else {
                    ServerLifecycleHooks.getCurrentServer().getCommands().getDispatcher().execute(line.replaceFirst("^/", ""), source);
                }
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
            for (Entity entity : level.getEntities(EntityTypeTest.forClass(Entity.class), e -> true)) {
                EntityRenderer<? super Entity> renderer = Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(entity);
                if (renderer != null) renderer.render(entity, 0, 0, null, null, 0);
            }
        }
        api.stop(0);
    }
}
