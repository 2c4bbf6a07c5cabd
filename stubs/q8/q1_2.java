// Stand-in for an obfuscated library type that SubscriptionComparator kind 3 orders (through f0_2).
package q8;

public interface q1_2 {
}
