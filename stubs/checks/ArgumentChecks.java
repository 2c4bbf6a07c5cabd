// Stand-in for RxJava's argument checks (not on the build).
package checks;

public final class ArgumentChecks {
    /** Throws NullPointerException with the message when the value is null. */
    public static void requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** Throws IllegalArgumentException naming the value when it is not above zero. */
    public static void requirePositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " must be above zero, was " + value);
        }
    }
}
