// Stand-in for Firebase Analytics' handler of a finished network upload (measurement internals).
package com.google.android.gms.measurement.internal;

import java.util.List;
import java.util.Map;

public class d_2 {
    /** Takes the outcome of an upload; the stand-in uploads nothing, so there is nothing to act on. */
    public void A(String packageName, int status, Throwable error, byte[] response, Map<String, List<String>> headers) {
    }
}
