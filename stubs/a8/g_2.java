// Stand-in for FirebaseApp (Firebase is not served): the default app of the running application and its remote-config component.
package a8;

import android.app.ActivityThread;
import android.content.Context;

import x9.d_2;

public final class g_2 {
    static g_2 instance;
    public final Context context;
    public d_2 remoteConfigComponent;

    public g_2(Context context) {
        this.context = context;
    }

    /** The default app, made for the running application on first use. */
    public static synchronized g_2 c() {
        Context application = ActivityThread.currentApplication();
        if (instance == null || instance.context != application) {
            instance = new g_2(application);
        }
        return instance;
    }

    /** The component of the given type; remote config is the only component this app has. */
    public synchronized Object b(Class type) {
        if (remoteConfigComponent == null) {
            remoteConfigComponent = new d_2(context);
        }
        return remoteConfigComponent;
    }
}
