/*
 * Allocator that calls allocateInstance on the sun.misc.Unsafe object found in InstanceAllocator's
 * static block, holding both only as an Object and a Method and reaching them through reflection.
 */
package json.mapping;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveUnsafeAllocator extends InstanceAllocator {
    public final Method allocateMethod;
    public final Object unsafe;

    public ReflectiveUnsafeAllocator(Method method, Object unsafe) {
        allocateMethod = method;
        this.unsafe = unsafe;
    }

    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        // A non-null result from InstantiationCheck.checkInstantiable stops allocation, and its text goes into the error.
        String problem = InstantiationCheck.checkInstantiable(cls);
        if (problem != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(problem));
        }
        // unsafe is the receiver because allocateInstance is an instance method; a failure inside
        // it arrives wrapped in InvocationTargetException.
        return allocateMethod.invoke(unsafe, new Object[]{cls});
    }
}
