// Stand-in for a Firebase platform internal (not served): w9.b_2, the user-agent publisher built from the library versions and the shared registry.
package w9;

import java.util.Set;

public final class b_2 {
    public final Set versions;
    public final c_2 registry;

    public b_2(Set versions, c_2 registry) {
        this.versions = versions;
        this.registry = registry;
    }
}
