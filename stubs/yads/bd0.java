// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.bd0: a loader of an optional extension's constructor.
package yads;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class bd0 {
    // The stand-in bundles no extension, so each load fails as a missing one does.
    public static Constructor b() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        throw new ClassNotFoundException("no extension in the stand-in");
    }
    public static Constructor c() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        throw new ClassNotFoundException("no extension in the stand-in");
    }
}
