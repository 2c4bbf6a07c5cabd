// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.ww: a value rebuilt from a Bundle.
package yads;

import android.os.Bundle;

public final class ww implements oq {
    /** Builds a new value; the stand-in keeps nothing of the bundle. */
    public static oq a(Bundle bundle) { return new ww(); }
}
