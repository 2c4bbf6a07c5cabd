package store;

import androidx.datastore.core.CorruptionException;

/**
 * Called when stored data cannot be read; returns the data to use instead.
 */
public interface CorruptionCallback {
    Object onCorruption(CorruptionException exception);
}
