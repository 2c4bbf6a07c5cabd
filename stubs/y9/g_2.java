// Stand-in for a Firebase internal (not served): y9.g_2, the value that a success continuation receives.
package y9;

public final class g_2 {
}
