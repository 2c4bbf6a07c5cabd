// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.pd0: a factory of class-bound values.
package yads;

public class pd0 {
    // The stand-in supplies nothing.
    public static Object a(Class type, b30 argument) { return null; }
    public static Object b(Class type, b30 argument) { return null; }
    public static Object c(Class type, b30 argument) { return null; }
    public static Object a(Class type) { return null; }
    public Object a(b30 argument) { return null; }
}
