// Stand-in for a Firebase platform internal (not served): w9.c_2, the registry of library versions that every user-agent publisher shares.
package w9;

public final class c_2 {
    /** The one shared registry; its callers create it on first use. */
    public static c_2 c;

    public c_2(int kind) { }
}
