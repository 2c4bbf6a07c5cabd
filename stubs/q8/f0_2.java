// Stand-in for an obfuscated library entry that SubscriptionComparator kind 3 orders by its key a.
package q8;

public class f0_2 implements q1_2 {
    public final String a;

    public f0_2(String a) {
        this.a = a;
    }
}
