/*
 * Stand-in for the status feed's server: answers GET /api/v1/NyctFeed on 127.0.0.1 port 80 with
 * the XML in stubs/feed/NyctFeed.xml, read anew at each request.
 * Alone: java stubs/feed/FeedServer.java (from the project's root, as root for port 80).
 */
package feed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FeedServer {
    private static final String FEED_FILE = "stubs/feed/NyctFeed.xml";
    private static HttpServer running;

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Feed stand-in on http://127.0.0.1:80/api/v1/NyctFeed");
    }

    /** Starts the server unless one already listens on the port. */
    public static synchronized void start() throws IOException {
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), 80), 0);
        } catch (BindException alreadyrunning) {
            return;
        }
        server.createContext("/api/v1/NyctFeed", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = Files.readAllBytes(Paths.get(FEED_FILE));
                exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        running = server;
    }

    /** Stops the server this process started, as when the feed is out of reach. */
    public static synchronized void stop() {
        if (running != null) {
            running.stop(0);
            running = null;
        }
    }
}
