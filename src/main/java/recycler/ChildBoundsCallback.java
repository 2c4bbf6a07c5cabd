package recycler;

import android.view.View;

/**
 * The bounds of a parent and its children along one axis, for checking which children are
 * visible.
 */
public interface ChildBoundsCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
