// Stand-in for a Firebase component-runtime internal (not served): ee.c_2, the container that hands a factory the components it needs.
package ee;

import java.util.Set;

public interface c_2 {
    /** Every component registered under the key; empty when there is none. */
    Set g(h8.q_2 key);
}
