// Stand-in for Firebase Analytics' handler of a finished network upload (measurement internals).
package com.google.android.gms.measurement.internal;

import java.util.List;
import java.util.Map;

/**
 * Keeps the outcome of the last upload.
 */
public class d_2 {
    public int status;

    public Throwable error;

    public byte[] response;

    public void A(String packageName, int status, Throwable error, byte[] response, Map<String, List<String>> headers) {
        this.status = status;
        this.error = error;
        this.response = response;
    }
}
