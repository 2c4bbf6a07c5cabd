// Stand-in for Yandex Div's state path, ordered by SubscriptionComparator kind 7 through Companion.a.
package com.yandex.div.core.state;

public final class DivStatePath {
    public static final Companion Companion = new Companion();

    public final String path;

    public DivStatePath(String path) {
        this.path = path;
    }

    public static final class Companion {
        /** Orders paths by their text. */
        public int a(DivStatePath first, DivStatePath second) {
            return first.path.compareTo(second.path);
        }
    }
}
