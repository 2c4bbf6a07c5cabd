// Stand-in for RxJava's Maybe map stage (not on the build): the item of its source, if any, mapped.
package io.reactivex.internal.operators.maybe;

import functions.Mapper;

import java.util.List;

import operators.StreamStage;
import streams.StreamSource;

public final class d_2 extends StreamSource {
    public final StreamSource source;
    public final Mapper mapper;

    public d_2(StreamSource source, Mapper mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
    }

    /** Kind 0 maps each item, as a mapping StreamStage does. */
    @Override
    public List items() {
        return new StreamStage(source, mapper, 1).items();
    }
}
