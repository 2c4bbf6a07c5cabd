// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.b90: its dialogs' button handlers.
package yads;

import android.content.DialogInterface;

public final class b90 {
    /** Closes the dialog; the button index is not used. */
    public static void a(DialogInterface dialog, int which) { dialog.dismiss(); }

    /** Cancels the dialog; the button index is not used. */
    public static void b(DialogInterface dialog, int which) { dialog.cancel(); }
}
