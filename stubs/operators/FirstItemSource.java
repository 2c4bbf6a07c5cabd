// Stand-in for RxJava's first-element stage (not on the build): the first item of its source, or none.
package operators;

import java.util.List;

import streams.StreamSource;

public final class FirstItemSource extends StreamSource {
    public final StreamSource source;

    public FirstItemSource(StreamSource source) {
        this.source = source;
    }

    @Override
    public List items() {
        List items = source.items();
        return items.isEmpty() ? items : items.subList(0, 1);
    }
}
