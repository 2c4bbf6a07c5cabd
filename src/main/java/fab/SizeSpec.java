package fab;

import android.view.ViewGroup;

/**
 * The size a floating action button takes in one state: its width and height, its start and end
 * padding, and its layout params.
 */
public interface SizeSpec {
    int getWidth();

    int getHeight();

    int getPaddingStart();

    int getPaddingEnd();

    ViewGroup.LayoutParams getLayoutParams();
}
