// Stand-in for the OpenAI chat-completions endpoint (POST /v1/chat/completions, streamed) on loopback.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Streams a reply computed from the request: it quotes the last user message and counts its words
 * and the messages received, one word per "data: {...}" chunk, then "data: [DONE]". While failures is
 * above zero, each request takes one off and is answered 503 with "Retry-After: 1".
 */
public final class ChatCompletionsServer {
    public final HttpServer server;
    public volatile int failures;
    public volatile int requests;
    public volatile String lastAuthorization;
    public volatile String lastBody;

    public ChatCompletionsServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/chat/completions", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/chat/completions";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests++;
        // The key is only recorded and never checked, unlike OpenAI, which answers 401 to a
        // missing or wrong key.
        lastAuthorization = exchange.getRequestHeaders().getFirst("Authorization");
        lastBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (failures > 0) {
            failures--;
            byte[] error = "{\"error\":{\"message\":\"try again\",\"type\":\"server_error\"}}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Retry-After", "1");
            exchange.sendResponseHeaders(503, error.length);
            exchange.getResponseBody().write(error);
            exchange.close();
            return;
        }
        try {
            JSONArray messages = new JSONObject(lastBody).getJSONArray("messages");
            String question = "";
            for (int i = 0; i < messages.length(); i++) {
                if ("user".equals(messages.getJSONObject(i).getString("role"))) {
                    question = messages.getJSONObject(i).getString("content");
                }
            }
            String reply = "You asked \"" + question + "\": " + question.trim().split("\\s+").length
                    + " words, " + messages.length() + " messages received.";
            // The reply streams whatever the request's stream flag says, unlike OpenAI, which
            // sends one JSON object unless stream is true.
            exchange.getResponseHeaders().add("Content-Type", "text/event-stream");
            exchange.sendResponseHeaders(200, 0);
            OutputStream out = exchange.getResponseBody();
            for (String word : reply.split("(?<= )")) {
                JSONObject chunk = new JSONObject().put("choices", new JSONArray()
                        .put(new JSONObject().put("index", 0).put("delta", new JSONObject().put("content", word))));
                out.write(("data: " + chunk + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
            out.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
        } catch (org.json.JSONException e) {
            // Unparsable JSON gets a bare 400 with no body, where OpenAI sends a JSON error
            // object.
            exchange.sendResponseHeaders(400, -1);
        }
        exchange.close();
    }
}
