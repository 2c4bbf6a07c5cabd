package app.net.flow;

import chat.ContextHolder;

/**
 * Gives the billing API its base URL. enqueueRequest reads it from the setting billing.base.url
 * (the code names no address, so by default there is none and no billing API is built).
 * callback keeps the plan callback of a manager that found no base URL.
 */
public final class FlowController {
    public static volatile FlowController instance;

    public String baseUrl = "";
    public Object callback;

    public FlowController(ContextHolder holder) {
    }

    public final void enqueueRequest() {
        baseUrl = System.getProperty("billing.base.url", "");
    }
}
