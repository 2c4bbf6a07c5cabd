// Stand-in for an obfuscated library holder of f, the length of the file-name prefix that SubscriptionComparator kind 6 compares.
package t8;

public final class a_2 {
    public static final int f = 8;
}
