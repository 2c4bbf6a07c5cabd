// Stand-in for a Firebase component-runtime internal (not served): h8.f_2, the factory that builds a component from its container.
package h8;

public interface f_2 {
    Object c(ee.c_2 container);
}
