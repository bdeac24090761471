// Stand-in for Mojang's profile and session web API (name to profile id, profile id to textures, skin PNG) on
// loopback, serving the skins in stubs/skins: NAME.png is a wide skin, NAME.slim.png a slim one. Its main starts it,
// points the mod at it and runs the stand-in launcher.
package mojang;

import java.io.IOException;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import com.sun.net.httpserver.HttpServer;

public class MojangApiStub {

    public static HttpServer start(Path skins) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://localhost:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            String[] path = exchange.getRequestURI().getPath().split("/");
            String last = path[path.length - 1], name = path[1].equals("session") ? new String(HexFormat.of().parseHex(last), StandardCharsets.UTF_8) : last;
            Path file = Files.exists(skins.resolve(name + ".png")) ? skins.resolve(name + ".png") : skins.resolve(name + ".slim.png");
            String textures = String.format("{\"textures\":{\"SKIN\":{\"url\":\"%s/texture/%s\"%s}}}", base, name,
                    file.toString().endsWith(".slim.png") ? ",\"metadata\":{\"model\":\"slim\"}" : "");
            byte[] body = !Files.isRegularFile(file) ? null : switch (path[1]) {
                case "users" -> String.format("{\"id\":\"%s\",\"name\":\"%s\"}", HexFormat.of().formatHex(name.getBytes(StandardCharsets.UTF_8)), name).getBytes(StandardCharsets.UTF_8);
                case "session" -> String.format("{\"properties\":[{\"name\":\"textures\",\"value\":\"%s\"}]}",
                        Base64.getEncoder().encodeToString(textures.getBytes(StandardCharsets.UTF_8))).getBytes(StandardCharsets.UTF_8);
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
        HttpServer server = start(Path.of("stubs/skins"));
        try {
            net.minecraft.client.main.Main.main(args);
        } finally {
            server.stop(0);
        }
    }
}
