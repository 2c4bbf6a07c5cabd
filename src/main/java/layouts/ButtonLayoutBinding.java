package layouts;

import android.view.View;

/**
 * View binding of a layout whose only kept view is its button (fragment_on_b1: kind 1, fragment_on_b2: kind 3).
 */
public final class ButtonLayoutBinding {
    public final View button;

    public ButtonLayoutBinding(int kind, View root, View button, boolean merged) {
        this.button = button;
    }
}
