/*
 * Dialog dismiss listener that hands the dismissed DialogInterface straight to gd_2.a.
 */
package app.dispatch;

import android.content.DialogInterface;

import yads.gd_2;

public final class DismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface p) {
        gd_2.a(p);
    }
}
