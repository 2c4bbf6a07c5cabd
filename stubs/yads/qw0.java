// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.qw0: window-insets handlers.
package yads;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public final class qw0 {
    // The stand-in consumes nothing: the insets pass on unchanged.
    public static WindowInsetsCompat a(View view, WindowInsetsCompat insets) { return insets; }
    public static WindowInsetsCompat b(View view, WindowInsetsCompat insets) { return insets; }
    public static WindowInsetsCompat c(View view, WindowInsetsCompat insets) { return insets; }
}
