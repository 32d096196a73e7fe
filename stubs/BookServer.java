// Stand-in for the book server, which cannot be had: serves a folder on 127.0.0.1. GET /list answers
// {"code":1,"data":{"LastVer":x}}, x read at each request from <folder>/list.properties; GET /<file>
// sends that file, or 404. Run: java stubs/BookServer.java <folder> <port>
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

public class BookServer implements HttpHandler {
    private final Path folder;

    BookServer(Path folder) {
        this.folder = folder;
    }

    // the port it listens on (port 0: any free one)
    public static int start(String folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new BookServer(Paths.get(folder)));
        server.start();
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        start(args[0], Integer.parseInt(args[1]));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        byte[] body = null;
        if (name.equals("list")) {
            Properties list = new Properties();
            try (FileReader reader = new FileReader(folder.resolve("list.properties").toFile())) {
                list.load(reader);
            }
            body = ("{\"code\":1,\"data\":{\"LastVer\":" + list.getProperty("LastVer") + "}}").getBytes("UTF-8");
        } else if (Files.isRegularFile(folder.resolve(name)))
            body = Files.readAllBytes(folder.resolve(name));
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null)
                out.write(body);
        }
    }
}
