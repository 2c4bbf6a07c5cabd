// Stand-in for In-App Messaging's campaign sorting step (Firebase, not served).
package app.remoteconfig;

import functions.Mapper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class SortingMapper implements Mapper {
    public final Comparator comparator;

    public SortingMapper(Comparator comparator) {
        this.comparator = comparator;
    }

    /** A copy of the list, in the comparator's order. */
    @Override
    public Object apply(Object list) {
        List sorted = new ArrayList((List) list);
        sorted.sort(comparator);
        return sorted;
    }
}
