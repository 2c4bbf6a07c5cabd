// Stand-in for RxJava's Flowable and its flattening stage (not on the build): the items of each list its source gives.
package io.reactivex.internal.operators.flowable;

import java.util.ArrayList;
import java.util.List;

import operators.StreamStage;
import streams.StreamSource;

public class e_2 extends StreamSource {
    public final StreamSource source;

    public e_2(StreamSource source, int bufferSize) {
        this.source = source;
    }

    @Override
    public List items() {
        List items = new ArrayList();
        for (Object list : source.items()) {
            items.addAll((List) list);
        }
        return items;
    }

    /** This stream, less the items the condition rejects. */
    public e_2 b(Object condition) {
        return new StreamStage(this, condition, 0);
    }
}
