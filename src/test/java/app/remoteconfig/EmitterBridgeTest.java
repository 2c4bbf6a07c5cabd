/*
 * EmitterBridge turns a success or failure callback into calls on a ResultEmitter: the value or
 * the error is emitted, and finish follows in both cases.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import streams.ResultEmitter;

public class EmitterBridgeTest {
    /** Records each emitter call in order. */
    private final StringBuilder calls = new StringBuilder();
    /**
     * Appending each call to calls makes both order and values visible in one string, such as
     * "success:config finish".
     */
    private final ResultEmitter emitter = new ResultEmitter() {
        @Override public void onSuccess(Object value) { calls.append("success:").append(value).append(' '); }
        @Override public void onError(Throwable error) { calls.append("error:").append(error.getMessage()).append(' '); }
        @Override public void finish() { calls.append("finish"); }
    };

    @Test
    public void successEmitsTheResultThenEnds() {
        new EmitterBridge(emitter).onSuccess("config");
        assertEquals("success:config finish", calls.toString());
    }

    @Test
    public void failureEmitsTheErrorThenEnds() {
        new EmitterBridge(emitter).onFailure(new IllegalStateException("offline"));
        assertEquals("error:offline finish", calls.toString());
    }
}
