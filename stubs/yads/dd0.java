// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.dd0: predicates over names and map entries.
package yads;

import java.util.Map;

public final class dd0 {
    // The stand-in matches nothing.
    public static boolean a(String name) { return false; }
    public static boolean a(Map.Entry entry) { return false; }
}
