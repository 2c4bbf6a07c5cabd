package navigation;

import androidx.activity.OnBackPressedCallback;

import app.chat.ui.PurchasesFragment;

/**
 * Back on the purchases screen (mode 1, the only one) closes it as its close button does.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final int mode;
    public final PurchasesFragment fragment;

    public BackPressCallback(int mode, PurchasesFragment fragment) {
        super(true);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.dismissWithResult();
    }
}
