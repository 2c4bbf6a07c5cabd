// Stand-in for Firebase Analytics' binder wrapper around an app's event listener (measurement internals).
package com.google.android.gms.internal.measurement;

import events.AnalyticsEventListener;

public class d1_2 {
    public d1_2(AnalyticsEventListener listener) {
    }
}
