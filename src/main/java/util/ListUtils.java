package util;

import java.util.List;

public final class ListUtils {
    // The element n places from the end: 1 is the last one.
    public static Object getFromEnd(List list, int n) {
        return list.get(list.size() - n);
    }
}
