// Stand-in for RxJava's Function (not on the build): maps one item of a stream to another.
package functions;

public interface Mapper {
    Object apply(Object value);
}
