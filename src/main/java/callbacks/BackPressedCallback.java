package callbacks;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.chat.ui.PurchasesFragment;

import com.galsanor.chatai.MainActivity;
import com.galsanor.chatai.screens.QuestionsCatF;

/**
 * Back handling. Mode 0 is the activity's: it goes back one screen, and leaves the app from the
 * first one. Mode 1 is the purchases screen's: it closes it as its close button does. Mode 3 is the
 * suggestions screen's: it goes back to the screen that opened it.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final int mode;
    public final Object owner;

    public BackPressedCallback(int mode, Object owner) {
        super(true);
        this.mode = mode;
        this.owner = owner;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        switch (this.mode) {
            case 0: {
                MainActivity activity = (MainActivity) this.owner;
                NavController navController = activity.navController;
                if (navController != null && navController.getPreviousBackStackEntry() != null) {
                    navController.popBackStack();
                } else {
                    activity.finish();
                }
                return;
            }
            case 1:
                ((PurchasesFragment) this.owner).dismissWithResult();
                return;
            default:
                NavHostFragment.findNavController((QuestionsCatF) this.owner).popBackStack();
                return;
        }
    }
}
