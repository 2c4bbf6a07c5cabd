// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.xa0: the analytics collector that sends player events to its listeners.
package yads;

public final class xa0 {
    public xa0(hv player) { }

    // Each static call sends one event to one listener; the stand-in sends none.
    public static void a(te listener, pu0 flags) { }
    public static void a(re source, dc2 argument, te listener) { }
    public static void b(re source, dc2 argument, te listener) { }
    public static void a(re source, int number, boolean flag, te listener) { }
    public static void a(re source, boolean flag, int number, te listener) { }
    public static void b(re source, boolean flag, int number, te listener) { }
    public static void a(re source, Exception exception, te listener) { }
    public static void b(re source, Exception exception, te listener) { }
    public static void c(re source, Exception exception, te listener) { }
    public static void d(re source, Exception exception, te listener) { }
    public static void a(re source, int number, te listener) { }
    public static void b(re source, int number, te listener) { }
    public static void c(re source, int number, te listener) { }
    public static void d(re source, int number, te listener) { }
    public static void a(re source, String text, long start, long end, te listener) { }
    public static void b(re source, String text, long start, long end, te listener) { }
    public static void a(re source, yv0 first, ia0 second, te listener) { }
    public static void b(re source, yv0 first, ia0 second, te listener) { }
    public static void a(re source, ca0 payload, te listener) { }
    public static void b(re source, ca0 payload, te listener) { }
    public static void c(re source, ca0 payload, te listener) { }
    public static void d(re source, ca0 payload, te listener) { }
    public static void a(re source, String text, te listener) { }
    public static void b(re source, String text, te listener) { }
    public static void a(re source, ge1 info, tk1 data, te listener) { }
    public static void b(re source, ge1 info, tk1 data, te listener) { }
    public static void c(re source, ge1 info, tk1 data, te listener) { }
    public static void a(re source, int number, long value, te listener) { }
    public static void a(re source, long value, int number, te listener) { }
}
