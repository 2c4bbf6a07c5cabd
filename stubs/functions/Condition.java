// Stand-in for the reactive-streams library's predicate (RxJava's Predicate, not on the build): a test that a stream stage applies to each item.
package functions;

public interface Condition {
    boolean test(Object value);
}
