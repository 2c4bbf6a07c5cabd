package tasks;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

/**
 * Waits for the purchases screen's "closeBtn" result: removes that screen (tag "pF") from the
 * fragment manager that shows it, then follows the pending route, if there is one.
 */
public final class PendingTransactionTask implements FragmentResultListener {
    public final FragmentManager fragmentManager;
    public final NavDirections route;
    public final View view;

    public PendingTransactionTask(FragmentManager fragmentManager, NavDirections route, View view, int kind) {
        this.fragmentManager = fragmentManager;
        this.route = route;
        this.view = view;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle result) {
        Fragment purchases = fragmentManager.findFragmentByTag("pF");
        if (purchases != null) {
            fragmentManager.beginTransaction().remove(purchases).commit();
        }
        if (route != null) {
            Navigation.findNavController(view).navigate(route);
        }
    }
}
