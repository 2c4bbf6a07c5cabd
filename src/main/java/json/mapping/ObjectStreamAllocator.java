/*
 * Allocator that builds objects through ObjectStreamClass's private static newInstance, using the
 * constructor id found in InstanceAllocator's static block.
 */
package json.mapping;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ObjectStreamAllocator extends InstanceAllocator {
    public final int constructorId;
    public final Method newInstanceMethod;

    public ObjectStreamAllocator(Method method, int constructorId) {
        newInstanceMethod = method;
        this.constructorId = constructorId;
    }

    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        String problem = InstantiationCheck.checkInstantiable(cls);
        if (problem != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(problem));
        }
        // The same stored id is reused for every cls; an exception thrown inside the call arrives
        // wrapped in InvocationTargetException.
        return newInstanceMethod.invoke(null, new Object[]{cls, constructorId});
    }
}
