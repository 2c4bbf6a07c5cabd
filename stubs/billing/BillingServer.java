// Stand-in for the billing API (v1/billing plans and subscriptions) on loopback; it answers unpaid: only setStatus, a test's own call, makes a subscription ACTIVE.
package billing;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the plans it is given (addPlan) and the subscriptions it creates. GET plans?product_id=
 * lists that product's plans, GET plans/{id} and subscriptions/{id} return one, POST subscriptions
 * creates one APPROVAL_PENDING with its approve link, POST subscriptions/{id}/cancel (a reason is
 * required) makes it CANCELLED. An unknown id answers 404.
 */
public final class BillingServer implements HttpHandler {
    public final Map<String, JsonObject> plans = new LinkedHashMap<>();
    public final Map<String, JsonObject> subscriptions = new LinkedHashMap<>();
    public final HttpServer server;
    /** The base URL for billing.base.url, e.g. http://127.0.0.1:4321/ */
    public final String baseUrl;

    public BillingServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/billing/", this);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Keeps a plan given as JSON; one with no id gets P-n. Returns its id. */
    public synchronized String addPlan(String json) {
        JsonObject plan = JsonParser.parseString(json).getAsJsonObject();
        if (!plan.has("id")) {
            plan.addProperty("id", "P-" + (plans.size() + 1));
        }
        plans.put(plan.get("id").getAsString(), plan);
        return plan.get("id").getAsString();
    }

    /** Sets a subscription's status; an ACTIVE one is paid for one billing period from now. */
    public synchronized void setStatus(String id, String status) {
        JsonObject subscription = subscriptions.get(id);
        subscription.addProperty("status", status);
        JsonElement period = subscription.getAsJsonObject("billing_info").get("period");
        if (status.equals("ACTIVE") && period != null) {
            subscription.addProperty("expires_at",
                    ZonedDateTime.now().plus(1, ChronoUnit.valueOf(period.getAsString() + "S")).toString());
        }
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        // No credentials are read from the request, so every caller gets an answer, whereas a real
        // billing API refuses a request that has no valid access token.
        String[] path = exchange.getRequestURI().getPath().substring("/v1/billing/".length()).split("/");
        boolean post = exchange.getRequestMethod().equals("POST");
        JsonObject body = post
                ? JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject()
                : null;
        JsonElement reply = null;
        int status = 404;
        if (path[0].equals("plans") && path.length == 1) {
            String query = exchange.getRequestURI().getQuery();
            JsonArray list = new JsonArray();
            for (JsonObject plan : plans.values()) {
                // The query must be exactly product_id=<id>, so adding any other parameter lists
                // no plans.
                if (query != null && query.equals("product_id=" + plan.get("product_id").getAsString())) {
                    JsonObject item = new JsonObject();
                    item.add("id", plan.get("id"));
                    item.add("status", plan.get("status"));
                    list.add(item);
                }
            }
            reply = new JsonObject();
            reply.getAsJsonObject().add("plans", list);
            status = 200;
        } else if (path[0].equals("plans") && plans.containsKey(path[1])) {
            reply = plans.get(path[1]);
            status = 200;
        } else if (path[0].equals("subscriptions") && path.length == 1 && post) {
            JsonObject plan = body.has("plan_id") ? plans.get(body.get("plan_id").getAsString()) : null;
            if (plan != null) {
                reply = createSubscription(plan);
                status = 201;
            } else {
                status = 422;
            }
        } else if (path[0].equals("subscriptions") && path.length > 1 && subscriptions.containsKey(path[1])) {
            JsonObject subscription = subscriptions.get(path[1]);
            if (path.length == 2) {
                reply = subscription;
                status = 200;
            } else if (path[2].equals("cancel") && post) {
                JsonElement reason = body.get("reason");
                if (reason != null && !reason.getAsString().isEmpty()) {
                    subscription.addProperty("status", "CANCELLED");
                    subscription.add("cancel_reason", reason);
                    status = 204;
                } else {
                    status = 422;
                }
            }
        }
        byte[] bytes = reply == null ? new byte[0] : reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, status == 204 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A new subscription to the plan: its cycles count from zero, its period is the last cycle's frequency. */
    public synchronized JsonObject createSubscription(JsonObject plan) {
        String id = "I-" + (subscriptions.size() + 1);
        JsonArray cycles = new JsonArray();
        JsonElement period = null;
        for (JsonElement element : plan.getAsJsonArray("billing_cycles")) {
            JsonObject cycle = new JsonObject();
            cycle.add("tenure_type", element.getAsJsonObject().get("tenure_type"));
            cycle.addProperty("cycles_completed", 0);
            cycles.add(cycle);
            period = element.getAsJsonObject().get("frequency");
        }
        JsonObject billing = new JsonObject();
        billing.add("cycle_executions", cycles);
        billing.add("period", period);
        JsonObject subscription = new JsonObject();
        subscription.addProperty("id", id);
        subscription.add("plan_id", plan.get("id"));
        subscription.addProperty("status", "APPROVAL_PENDING");
        subscription.add("billing_info", billing);
        JsonArray links = new JsonArray();
        // The approve link points at /checkout/ on this server, which is outside the /v1/billing/
        // context it serves, so following it gives no approval page; a real billing API's approve
        // link takes the buyer to approve and pay.
        links.add(link(baseUrl + "checkout/" + id, "approve"));
        subscription.add("links", links);
        subscriptions.put(id, subscription);
        return subscription;
    }

    private static JsonObject link(String href, String rel) {
        JsonObject link = new JsonObject();
        link.addProperty("href", href);
        link.addProperty("rel", rel);
        return link;
    }
}
