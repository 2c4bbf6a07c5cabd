// Stand-in for RxJava's to-list stage (not on the build): one item, the list of all its source's items.
package io.reactivex.internal.operators.flowable;

import java.util.List;

import streams.StreamSource;

public final class i_2 extends StreamSource {
    public final StreamSource source;

    public i_2(StreamSource source) {
        this.source = source;
    }

    @Override
    public List items() {
        return List.of(source.items());
    }
}
