// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.im0: a loader of a constructor.
package yads;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public interface im0 {
    Constructor a_5() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
