// Stand-in for a Firebase platform internal (not served): w9.a_2, a library's name and version that the user agent lists.
package w9;

public final class a_2 {
}
