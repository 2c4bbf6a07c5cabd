/*
 * Abstraction for building an object with no arguments through construct().
 */
package json.mapping;

public interface ObjectConstructor {
    Object construct();
}
