package json.mapping;

import java.lang.reflect.Modifier;

public final class InstantiationCheck {
    /**
     * Why instances of cls cannot be made without a constructor: an interface or an abstract class
     * has none of its own. Null when cls can be instantiated.
     */
    public static String checkInstantiable(Class cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + cls.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: " + cls.getName();
        }
        return null;
    }
}
