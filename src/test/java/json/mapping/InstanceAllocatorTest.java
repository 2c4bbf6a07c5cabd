/*
 * InstanceAllocator.ALLOCATOR creates objects without running any constructor, so field
 * initialisers are skipped. For interfaces and abstract classes it throws an AssertionError whose
 * message names the case.
 */
package json.mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InstanceAllocatorTest {
    static class Built {
        int value = 5;
    }

    abstract static class Partial {
    }

    @Test
    public void allocatesWithoutConstructorAndRefusesTypesWithNone() throws Exception {
        // Built's initialiser would set value to 5, but the allocated object holds the default 0.
        assertEquals(0, ((Built) InstanceAllocator.ALLOCATOR.newInstance(Built.class)).value);
        assertTrue(assertThrows(AssertionError.class, () -> InstanceAllocator.ALLOCATOR.newInstance(Runnable.class))
                .getMessage().contains("Interface name: java.lang.Runnable"));
        assertTrue(assertThrows(AssertionError.class, () -> InstanceAllocator.ALLOCATOR.newInstance(Partial.class))
                .getMessage().contains("Abstract classes"));
    }
}
