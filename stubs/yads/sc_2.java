// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.sc_2: a window-insets handler.
package yads;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public final class sc_2 {
    // The stand-in consumes nothing: the insets pass on unchanged.
    public static WindowInsetsCompat a(View view, WindowInsetsCompat insets) { return insets; }
}
