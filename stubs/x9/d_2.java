// Stand-in for Firebase's RemoteConfigComponent (not served): holds the default remote-config instance.
package x9;

import android.content.Context;

public final class d_2 {
    public final Context context;
    public a_2 defaultConfig;

    public d_2(Context context) {
        this.context = context;
    }

    /** The default remote-config instance, made on first use. */
    public synchronized a_2 a() {
        if (defaultConfig == null) {
            defaultConfig = new a_2(context);
        }
        return defaultConfig;
    }
}
