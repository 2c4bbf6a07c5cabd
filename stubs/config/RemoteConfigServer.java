// Stand-in for the Firebase Remote Config backend: serves the entries it is given on loopback, and announces each change to realtime listeners.
package config;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * POST /fetch answers {"entries": {...}, "templateVersion": n}. GET /realtime?version=v answers {"templateVersion": n}
 * once n is above v (or after 30 seconds, or when the server stops). Each put raises n by one.
 * Port 0 takes a free port.
 */
public final class RemoteConfigServer {
    public final HttpServer server;
    public final Map<String, String> entries = new LinkedHashMap<>();
    public long templateVersion;
    public boolean stopped;

    public RemoteConfigServer(int port, Map<String, String> entries) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/fetch", exchange -> answer(exchange, fetch()));
        server.createContext("/realtime", exchange -> answer(exchange, awaitVersion(Long.parseLong(exchange.getRequestURI().getQuery().substring("version=".length())))));
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "remote-config-backend");
            thread.setDaemon(true);
            return thread;
        }));
        put(entries);
        server.start();
    }

    /** The address to give the app as the remoteconfig.url setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Adds or replaces entries: a new version, announced to realtime listeners. */
    public synchronized void put(Map<String, String> changed) {
        entries.putAll(changed);
        templateVersion++;
        notifyAll();
    }

    public void stop() {
        synchronized (this) {
            stopped = true;
            notifyAll();
        }
        server.stop(0);
    }

    synchronized Map<String, Object> fetch() {
        return Map.of("entries", new LinkedHashMap<>(entries), "templateVersion", templateVersion);
    }

    synchronized Map<String, Object> awaitVersion(long known) {
        long end = System.currentTimeMillis() + 30_000;
        try {
            for (long left = 30_000; templateVersion <= known && !stopped && left > 0; left = end - System.currentTimeMillis()) {
                wait(left);
            }
        } catch (InterruptedException exception) {
            Thread.currentThread().interrupt();
        }
        return Map.of("templateVersion", templateVersion);
    }

    static void answer(HttpExchange exchange, Object body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
