// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.gd_2: a dialog dismiss handler.
package yads;

import android.content.DialogInterface;

public final class gd_2 {
    // The stand-in does nothing on dismiss.
    public static void a(DialogInterface dialog) { }
}
