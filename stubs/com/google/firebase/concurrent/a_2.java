// Stand-in for Firebase's executors (not served): the direct executor.
package com.google.firebase.concurrent;

import java.util.concurrent.Executor;

public final class a_2 {
    /** Runs each task at once, on the thread that hands it in. */
    public static Executor a() {
        return Runnable::run;
    }
}
