// Stand-in for a Firebase component-runtime internal (not served): h8.q_2, the key a component is looked up by.
package h8;

public final class q_2 {
    public final Class type;

    public q_2(Class type) { this.type = type; }

    /** The key of the components of the given type. */
    public static q_2 a(Class type) { return new q_2(type); }
}
