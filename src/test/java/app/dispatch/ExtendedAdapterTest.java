/*
 * Checks that ExtendedAdapter.c returns a new w9.b_2 on each call, for adapters built with 0 or 7.
 * The versions it holds are the set the container returns, and all results share the registry
 * w9.c_2.c.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;

public class ExtendedAdapterTest {
    @Test
    public void eachPublisherGetsTheLibraryVersionsAndOneSharedRegistry() {
        final Set versions = Collections.singleton(new w9.a_2());
        // The container also asserts that it is asked for w9.a_2 entries.
        ee.c_2 container = key -> {
            assertEquals(w9.a_2.class, key.type);
            return versions;
        };
        w9.b_2 first = (w9.b_2) new ExtendedAdapter(0).c(container);
        w9.b_2 second = (w9.b_2) new ExtendedAdapter(7).c(container);
        assertNotSame(first, second);
        assertSame(versions, first.versions);
        assertSame(first.registry, second.registry);
        assertSame(w9.c_2.c, first.registry);
    }
}
