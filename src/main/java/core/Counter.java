package core;

/**
 * Counts up by one on each call to increment.
 */
public interface Counter {
    void increment();
}
