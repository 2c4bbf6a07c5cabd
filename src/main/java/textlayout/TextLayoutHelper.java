package textlayout;

import android.graphics.Typeface;

/**
 * Lays out text in one typeface.
 */
public interface TextLayoutHelper {
    /**
     * Takes the typeface and reports whether it differs from the one in use.
     */
    boolean updateTypeface(Typeface typeface);

    /**
     * Lays the text out again with the current typeface.
     */
    void refresh(boolean force);
}
