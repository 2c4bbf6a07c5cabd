// Stand-in for Firebase Analytics' consent status enum (measurement internals, not on Maven Central).
package com.google.android.gms.measurement.internal;

public enum zzji {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}
