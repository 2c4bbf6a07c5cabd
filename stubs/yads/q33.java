// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.q33: a value rebuilt from a Bundle.
package yads;

import android.os.Bundle;

public final class q33 implements oq {
    /** Builds a new value; the stand-in keeps nothing of the bundle. */
    public static oq b(Bundle bundle) { return new q33(); }
}
