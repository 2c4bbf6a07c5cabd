// Stand-in for RxJava's Flowable (not on the build): a source of items that each stage of the campaign pipeline reads in full.
package streams;

import java.util.List;

public abstract class StreamSource {
    /** How many items a flattening stage takes ahead. */
    public static int bufferSize = 128;

    /** The items this source gives, in order. */
    public abstract List items();
}
