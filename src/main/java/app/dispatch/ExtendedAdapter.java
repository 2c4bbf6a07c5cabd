/*
 * Implements many callback interfaces in one class, where the constructor's kind picks which
 * static helper handles fromBundle, invoke, onApplyWindowInsets and the xo0-array a(). Each switch
 * reads the same kind, so a number listed in one switch lands in the default branch of every other
 * switch. c builds a w9.b_2 from a set looked up in the container plus a single w9.c_2 that is
 * shared across the process and created only once.
 */
package app.dispatch;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.tasks.Tasks;

import java.util.Set;

import yads.cp0;
import yads.d11;
import yads.ix0;
import yads.nq;
import yads.oc2;
import yads.oq;
import yads.pu0;
import yads.q33;
import yads.qw0;
import yads.r43;
import yads.ra2;
import yads.rk1;
import yads.rk3;
import yads.ru0;
import yads.sc_2;
import yads.su;
import yads.te;
import yads.u43;
import yads.u63;
import yads.ut;
import yads.ut1;
import yads.v43;
import yads.vk1;
import yads.vm0;
import yads.w03;
import yads.wt1;
import yads.ww;
import yads.xa0;
import yads.xd1;
import yads.xo0;
import yads.xz;
import yads.yd1;
import yads.yi2;
import yads.yv0;
import yads.z72;

/** Interface method bodies. */
public final class ExtendedAdapter implements nq, androidx.core.view.OnApplyWindowInsetsListener, cp0, ut, su, xd1, d11, ix0, xz, yd1, h8.f_2, com.google.android.gms.tasks.SuccessContinuation {
    /**
     * Selector read by the fromBundle, invoke, onApplyWindowInsets and no-argument a switches; a
     * value a switch does not list goes to that switch's default.
     */
    public final int kind;

    public ExtendedAdapter(int kind) { this.kind = kind; }

    /**
     * This method, apply, c, then and the five-int a ignore kind.
     */
    @Override
    public void a(Object p, pu0 value) { xa0.a((te) p, value); }

    @Override
    public Object apply(Object p) { return wt1.a((r43) p); }

    @Override
    public Object c(ee.c_2 container) {
        // Fetches from the container the Set keyed by h8.q_2.a(w9.a_2.class); that set goes into
        // the result next to the shared instance.
        final Set set = container.g(h8.q_2.a(w9.a_2.class));
        // Lazily creates the shared w9.c_2 instance with double-checked locking.
        w9.c_2 instance = w9.c_2.c;
        if (instance == null) {
            synchronized (w9.c_2.class) {
                // The field is read again inside the lock because another thread may have created
                // the instance between the first check and taking the monitor; without this second
                // check two instances could be created and stored.
                instance = w9.c_2.c;
                if (instance == null) {
                    instance = new w9.c_2(0);
                    w9.c_2.c = instance;
                }
            }
        }
        return new w9.b_2(set, instance);
    }

    @Override
    public oq fromBundle(Bundle p) {
        final int kind = this.kind;
        // Kinds 0, 4, 5, 12, 16, 17, 19 and 23 each have their own parser; any other kind, for
        // example 11, falls back to yv0.a.
        switch (kind) {
            case 0: return q33.b((Bundle) p);
            case 4: return ra2.b((Bundle) p);
            case 5: return rk1.a((Bundle) p);
            case 12: return u43.a((Bundle) p);
            case 16: return v43.a((Bundle) p);
            case 17: return vk1.a((Bundle) p);
            case 19: return w03.b((Bundle) p);
            case 23: return ww.a((Bundle) p);
            default: return yv0.a((Bundle) p);
        }
    }

    @Override
    public com.google.android.gms.tasks.Task then(Object p) {
        // The cast only checks the argument type; the value itself is not used.
        final y9.g_2 value = (y9.g_2) p;
        // Returns a task that is already complete and whose result is null.
        return Tasks.forResult(null);
    }

    @Override
    public void invoke(Object p) {
        final int kind = this.kind;
        final oc2 listener = (oc2) p;
        // Kind 11 tells the oc2 listener that the first frame was rendered; every other kind hands
        // the listener to vm0.b instead.
        switch (kind) {
            case 11: listener.onRenderedFirstFrame(); break;
            default: vm0.b(listener); break;
        }
    }

    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
        final int kind = this.kind;
        // Kinds 1 to 3 select the qw0 helpers b, c and a in that order; all others, including 0,
        // use sc_2.a.
        switch (kind) {
            case 1: return qw0.b(view, insets);
            case 2: return qw0.c(view, insets);
            case 3: return qw0.a(view, insets);
            default: return sc_2.a(view, insets);
        }
    }

    /**
     * Returns ut1.a's answer for the five ints, passed in the same order.
     */
    @Override
    public boolean a(int i0, int i1, int i2, int i3, int i4) { return ut1.a(i0, i1, i2, i3, i4); }

    @Override
    public xo0[] a() {
        final int kind = this.kind;
        // Kinds 6, 9, 13, 14, 20 and 25 each have their own array source, and anything else, such
        // as 0, uses z72.a.
        switch (kind) {
            case 6: return rk3.a();
            case 9: return ru0.a();
            case 13: return u63.a();
            case 14: return ut1.a();
            case 20: return wt1.d();
            case 25: return yi2.a();
            default: return z72.a();
        }
    }
}
