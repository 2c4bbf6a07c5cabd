// Stand-in for RxJava's filter and map stages (not on the build).
package operators;

import functions.Condition;
import functions.Mapper;

import io.reactivex.internal.operators.flowable.e_2;

import java.util.ArrayList;
import java.util.List;

import streams.StreamSource;

public final class StreamStage extends e_2 {
    public final Object step;
    public final int kind;

    public StreamStage(StreamSource source, Object step, int kind) {
        super(source, StreamSource.bufferSize);
        this.step = step;
        this.kind = kind;
    }

    /** Kind 0 keeps the items that the step, a Condition, passes; kind 1 maps each item with the step, a Mapper. */
    @Override
    public List items() {
        List items = new ArrayList();
        for (Object item : source.items()) {
            if (kind == 1) {
                items.add(((Mapper) step).apply(item));
            } else if (((Condition) step).test(item)) {
                items.add(item);
            }
        }
        return items;
    }
}
