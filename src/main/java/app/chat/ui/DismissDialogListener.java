/*
 * Handles a dialog button tap according to an id fixed at construction. Ids 0 to 7 only dismiss
 * the dialog. Id 8 forwards the dialog and clicked button index to b90.a, and every other id
 * forwards them to b90.b.
 */
package app.chat.ui;

import android.content.DialogInterface;

import yads.b90;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int id;

    public DismissDialogListener(int id) {
        this.id = id;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.id) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                dialogInterface.dismiss();
                return;
            case 8:
                b90.a(dialogInterface, which);
                return;
            default:
                b90.b(dialogInterface, which);
                return;
        }
    }
}
