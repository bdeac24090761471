// Stand-in for Minecraft's launcher (one singleplayer world) and for Mojang's profile API; see README.
package net.minecraft.client.main;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.locale.Language;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Main {
    private static ServerPlayer player;
    public static synchronized ServerPlayer start(Class<?> mod) throws Exception {
        if (player != null) return player;
        // Loads only this mod's en_us.json into Language, where the game merges language files
        // from all resource packs.
        Language.inject(new Language(new Gson().fromJson(new String(mod.getResourceAsStream("/assets/" + mod.getAnnotation(Mod.class).value() + "/lang/en_us.json").readAllBytes()), Map.class)));
        mod.getConstructor().newInstance();
        var modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        MinecraftServer server = new MinecraftServer();
        ServerLifecycleHooks.handleServerAboutToStart(server);
        player = new ServerPlayer(server.overworld());
        server.overworld().addFreshEntity(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }
    public static HttpServer startProfileApi(Path skins) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://localhost:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            String[] path = exchange.getRequestURI().getPath().split("/");
            String name = path[path.length - 1];
            Path wide = skins.resolve(name + ".png"), file = Files.exists(wide) ? wide : skins.resolve(name + ".slim.png");
            String skin = "{\"textures\":{\"SKIN\":{\"url\":\"" + base + "/texture/" + name + (file == wide ? "\"}}}" : "\",\"metadata\":{\"model\":\"slim\"}}}}");
            byte[] body = !Files.exists(file) ? null : path[1].equals("texture") ? Files.readAllBytes(file) : (path[1].equals("users") ? "{\"id\":\"" + name + "\"}"
                    : "{\"properties\":[{\"value\":\"" + Base64.getEncoder().encodeToString(skin.getBytes()) + "\"}]}").getBytes();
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
        ServerLevel level = start(Class.forName(args[0])).serverLevel();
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
        }
        api.stop(0);
    }
}
