/*
 * NamedThreadFactory names the threads it creates with the factory's name unchanged, and marks
 * them daemon exactly when it was built with true.
 */
package app.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NamedThreadFactoryTest {
    @Test
    public void threadsTakeTheNameAndDaemonFlag() {
        Thread daemon = new NamedThreadFactory("worker", true).newThread(() -> { });
        Thread plain = new NamedThreadFactory("worker", false).newThread(() -> { });
        assertEquals("worker", daemon.getName());
        assertEquals("worker", plain.getName());
        assertTrue(daemon.isDaemon());
        assertFalse(plain.isDaemon());
    }
}
