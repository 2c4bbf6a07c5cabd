/*
 * Picks, once at class load, how newInstance will create objects, preferring reflective routes
 * that avoid running the target class's own constructors. The static block tries three routes in
 * turn; any exception from one route moves on to the next, and FallbackAllocator is used only when
 * all three fail. Each chosen allocator keeps the Method it found and calls it from newInstance.
 */
package json.mapping;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class InstanceAllocator {
    public static final InstanceAllocator ALLOCATOR;

    public abstract Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException;

    static {
        InstanceAllocator allocator;
        try {
            // Try Unsafe allocateInstance
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field field = unsafeClass.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            // theUnsafe is a static field, so null is passed as the receiver.
            Object unsafe = field.get(null);
            Method allocateMethod = unsafeClass.getMethod("allocateInstance", Class.class);
            allocator = new ReflectiveUnsafeAllocator(allocateMethod, unsafe);

        } catch (Exception e2) {
            // Try getConstructorId & newInstance on ObjectStreamClass
            try {
                Method m = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", new Class[]{Class.class});
                m.setAccessible(true);
                // This is the id of Object's constructor, and this single id is later passed for
                // every class the allocator builds.
                int constructorId = ((Integer) m.invoke(null, new Object[]{Object.class})).intValue();
                Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Integer.TYPE});
                newInstance.setAccessible(true);
                allocator = new ObjectStreamAllocator(newInstance, constructorId);
            } catch (Exception e3) {
                try {
                    // Try newInstance on ObjectInputStream
                    Method newInstanceMethod = ObjectInputStream.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Class.class});
                    newInstanceMethod.setAccessible(true);
                    allocator = new ObjectInputStreamAllocator(newInstanceMethod);
                } catch (Exception e4) {
                    allocator = new FallbackAllocator();
                }
            }
        }
        ALLOCATOR = allocator;
    }
}
