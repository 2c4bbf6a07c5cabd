/*
 * Allocator that calls ObjectInputStream's private static newInstance reflectively, after
 * InstantiationCheck rejects non-instantiable classes with an AssertionError.
 */
package json.mapping;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ObjectInputStreamAllocator extends InstanceAllocator {
    public final Method newInstanceMethod;

    public ObjectInputStreamAllocator(Method method) {
        newInstanceMethod = method;
    }

    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        String problem = InstantiationCheck.checkInstantiable(cls);
        if (problem != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(problem));
        }
        // Object.class is passed as the class whose constructor runs, so cls's own constructors
        // are not called.
        return newInstanceMethod.invoke(null, new Object[]{cls, Object.class});
    }
}
