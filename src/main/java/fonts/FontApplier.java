package fonts;

import android.graphics.Typeface;

/**
 * Receives a loaded typeface and applies it.
 */
public interface FontApplier {
    void applyTypeface(Typeface typeface);
}
