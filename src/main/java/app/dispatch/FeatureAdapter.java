/*
 * Implements several interfaces in one class whose constructor kind chooses, separately in
 * a(Object), accept, fromBundle, a_5 and the no-argument a, which helper to call. A kind listed in
 * one switch gets the default branch in every other switch. apply, release and the five-int a
 * behave the same for any kind.
 */
package app.dispatch;

import android.os.Bundle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import yads.a63;
import yads.bd0;
import yads.c43;
import yads.c6_2;
import yads.cp0;
import yads.d11;
import yads.d6;
import yads.e43;
import yads.f0_2;
import yads.f11;
import yads.fk1;
import yads.fq2;
import yads.fu0;
import yads.gz0;
import yads.hj1;
import yads.hq2;
import yads.hv;
import yads.ij1;
import yads.im0;
import yads.ix0;
import yads.jj0;
import yads.kk1;
import yads.le_2;
import yads.mc0;
import yads.mj0;
import yads.mj2;
import yads.nc_2;
import yads.nh1;
import yads.nq;
import yads.ok1;
import yads.oq;
import yads.pr;
import yads.ui1;
import yads.uy;
import yads.xa0;
import yads.xo0;
import yads.zc0;

/** Interface method bodies. */
public final class FeatureAdapter implements nq, zc0, cp0, d11, uy, hj1, im0, mj0, ix0, pr {
    public final int kind;

    public FeatureAdapter(int kind) { this.kind = kind; }

    @Override
    public int a(Object p) {
        final int kind = this.kind;
        final ui1 item = (ui1) p;
        // p is cast to ui1 before the switch, so a wrong argument type fails whatever the kind;
        // kind 14 uses ij1.a and all others use ij1.b.
        switch (kind) {
            case 14: return ij1.a(item);
            default: return ij1.b(item);
        }
    }

    @Override
    public void accept(Object p) {
        final int kind = this.kind;
        // Kind 12 expects an fq2 argument; kinds 19, 20 and 21 and the default expect a jj0,
        // calling b or a on it, passing it with 3 to mc0.a, or calling c.
        switch (kind) {
            case 12: hq2.a((fq2) p); break;
            case 19: ((jj0) p).b(); break;
            case 20: ((jj0) p).a(); break;
            case 21: mc0.a(3, (jj0) p); break;
            default: ((jj0) p).c(); break;
        }
    }

    /**
     * Wraps the hv argument in a new xa0 on every call, so separate calls never share a wrapper.
     */
    @Override
    public Object apply(Object p) { return new xa0((hv) p); }

    @Override
    public oq fromBundle(Bundle p) {
        final int kind = this.kind;
        // Kinds 0, 3, 4, 5, 6, 9, 11, 17 and 24 have their own parsers, and anything else, such as
        // 12, goes to ok1.a.
        switch (kind) {
            case 0: return a63.a((Bundle) p);
            case 3: return c43.a((Bundle) p);
            case 4: return c6_2.a((Bundle) p);
            case 5: return d6.a((Bundle) p);
            case 6: return e43.a((Bundle) p);
            case 9: return fk1.a((Bundle) p);
            case 11: return gz0.b((Bundle) p);
            case 17: return kk1.a((Bundle) p);
            case 24: return mj2.a((Bundle) p);
            default: return ok1.a((Bundle) p);
        }
    }

    /**
     * Calls mj0's static lambda with no argument; neither this instance nor its kind is involved.
     */
    @Override
    public void release() { mj0._lambda$static$0(); }

    /**
     * Returns f11.b's answer for the five ints, passed in the same order, whatever the kind.
     */
    @Override
    public boolean a(int i0, int i1, int i2, int i3, int i4) { return f11.b(i0, i1, i2, i3, i4); }

    @Override
    public Constructor a_5() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final int kind = this.kind;
        // Kind 1 gets the constructor through bd0.b and every other kind through bd0.c; the
        // declared reflective exceptions are not caught here.
        switch (kind) {
            case 1: return bd0.b();
            default: return bd0.c();
        }
    }

    @Override
    public xo0[] a() {
        final int kind = this.kind;
        // Kinds 7, 10, 13, 18 and 25 each have their own array source, and the rest use nh1.a.
        switch (kind) {
            case 7: return f0_2.a();
            case 10: return fu0.a();
            case 13: return yads.i0_2.a();
            case 18: return le_2.a();
            case 25: return nc_2.a();
            default: return nh1.a();
        }
    }
}
