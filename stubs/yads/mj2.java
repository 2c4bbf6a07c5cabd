// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.mj2: a value rebuilt from a Bundle.
package yads;

import android.os.Bundle;

public final class mj2 implements oq {
    /** Builds a new value; the stand-in keeps nothing of the bundle. */
    public static oq a(Bundle bundle) { return new mj2(); }
}
