package json.mapping;

import g6.u_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Allocates through sun.misc.Unsafe.allocateInstance, so no constructor runs and fields keep
 * default values.
 */
public final class ReflectiveUnsafeAllocator extends InstanceAllocator {
    public final Method allocateMethod;
    public final Object unsafe;

    public ReflectiveUnsafeAllocator(Method method, Object obj) {
        allocateMethod = method;
        unsafe = obj;
    }

    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        // A non-null result from u_2.n stops allocation, and its text goes into the error.
        String problem = u_2.n(cls);
        if (problem != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(problem));
        }
        return allocateMethod.invoke(unsafe, new Object[]{cls});
    }
}
