// Stand-in for RxJava's iterable source (not on the build).
package io.reactivex.internal.operators.flowable;

import java.util.ArrayList;
import java.util.List;

import streams.StreamSource;

public final class b_2 extends StreamSource {
    public final Object source;

    public b_2(int kind, Object source) {
        this.source = source;
    }

    /** Kind 2: the items of the Iterable source. */
    @Override
    public List items() {
        List items = new ArrayList();
        ((Iterable) source).forEach(items::add);
        return items;
    }
}
