// Stand-in for a queued task of the Firebase Analytics SDK client (measurement internals).
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

/**
 * Kind 4 registers the wrapped listener with the service, if one is connected by then.
 */
public class s0_2 implements Runnable {
    public final g1_2 sdk;

    public final d1_2 wrapper;

    public final int kind;

    public s0_2(g1_2 sdk, d1_2 wrapper, int kind) {
        this.sdk = sdk;
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                if (sdk.f != null) {
                    try {
                        sdk.f.registerOnMeasurementEventListener(wrapper);
                    } catch (RemoteException e) {
                        Log.w("FA", "Failed to register event listener", e);
                    }
                }
                return;
            default:
                return;
        }
    }
}
