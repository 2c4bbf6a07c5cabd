/*
 * Listener for two interfaces that forwards either a String or an oj3 to the matching pu1.a
 * overload, each time together with the stored ou1 target.
 */
package app.dispatch;

import yads.oj3;
import yads.on2;
import yads.ou1;
import yads.pn2;
import yads.pu1;

public final class ForwardingListener implements pn2, on2 {
    public final ou1 target;

    public ForwardingListener(ou1 target) {
        this.target = target;
    }

    @Override
    public void a(Object p) {
        // The Object is cast to String, so any other type throws ClassCastException.
        pu1.a(target, (String) p);
    }

    @Override
    public void a(oj3 p) {
        pu1.a(target, p);
    }
}
