// Stand-in for the Firebase Analytics SDK client: its event listeners, service and task queue (measurement internals).
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Pair;

import app.thread.NamedThreadFactory;

import events.AnalyticsEventListener;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class g1_2 {
    /**
     * The registered listeners, each with its wrapper.
     */
    public final ArrayList<Pair<AnalyticsEventListener, d1_2>> c = new ArrayList<>();

    /**
     * The measurement service; null until it is connected.
     */
    public Service f;

    public final ExecutorService queue = Executors.newSingleThreadExecutor(new NamedThreadFactory("measurement", true));

    /**
     * Runs the task later on the SDK's own thread, in the order given.
     */
    public void c(Runnable task) {
        queue.execute(task);
    }

    public interface Service {
        void registerOnMeasurementEventListener(d1_2 listener) throws RemoteException;
    }
}
