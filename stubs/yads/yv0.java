// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.yv0: a Bundle-built entry that lo orders.
package yads;

import android.os.Bundle;

public final class yv0 implements oq {
    /** Builds a new entry; the stand-in keeps nothing of the bundle. */
    public static oq a(Bundle bundle) { return new yv0(); }
}
