// Stand-in for the catalogue server, which can't be had: a small working server on this machine's
// loopback. It hands out keys (GET /poster_key), answers the catalogue (GET /background_full) only
// for a key that it handed out, and builds that catalogue from a folder of images, one sub-folder a
// category, whose files it serves under /images/.
// Run: java stubs/server/catalogue/CatalogueServer.java PORT [FOLDER]
package catalogue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class CatalogueServer {

    private final HttpServer server;
    private final File folder;
    private final Set<String> keys = ConcurrentHashMap.newKeySet();

    public CatalogueServer(int port, File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/poster_key", exchange -> send(exchange, 200, "application/json",
                ("{\"key\":\"" + issueKey() + "\"}").getBytes(StandardCharsets.UTF_8)));
        server.createContext("/background_full", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String key = query == null ? "" : query.replaceAll("(^|.*&)key=([^&]*).*", "$2");
            if (keys.contains(key)) {
                send(exchange, 200, "application/json", catalogue().getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 403, "application/json", "{\"error\":\"unknown key\"}".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext("/images/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath().substring("/images/".length()));

            if (file.isFile()) {
                send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        });
        server.start();
    }

    /** A fresh key, which the catalogue then accepts. */
    protected String issueKey() {
        String key = UUID.randomUUID().toString();
        keys.add(key);
        return key;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The catalogue in the shape that the app reads: categories and images in name order. */
    String catalogue() {
        String base = "http://localhost:" + port() + "/images/";
        StringBuilder json = new StringBuilder("{\"thumbnail_bg\":[");
        File[] categories = folder.listFiles(File::isDirectory);
        Arrays.sort(categories);
        int id = 0;
        for (int i = 0; i < categories.length; i++) {
            String name = categories[i].getName();
            json.append(i == 0 ? "" : ",").append("{\"category_id\":").append(i + 1)
                    .append(",\"category_name\":\"").append(name).append("\",\"category_list\":[");
            String[] images = categories[i].list();
            Arrays.sort(images);
            for (int j = 0; j < images.length; j++) {
                String url = base + name + "/" + images[j];
                json.append(j == 0 ? "" : ",").append("{\"id\":").append(++id)
                        .append(",\"thumb_url\":\"").append(url).append("\",\"image_url\":\"").append(url).append("\"}");
            }
            json.append("]}");
        }
        return json.append("]}").toString();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        CatalogueServer server = new CatalogueServer(Integer.parseInt(args[0]),
                new File(args.length > 1 ? args[1] : "stubs/server/images"));
        System.out.println("catalogue server on http://localhost:" + server.port() + "/");
    }
}
