/*
 * Predicate that tests a String with dd0.a when kind is 0, or a Map.Entry with the other dd0.a
 * overload for any other kind.
 */
package app.dispatch;

import java.util.Map;

import yads.dd0;
import yads.je2;

public final class PredicateAdapter implements je2 {
    public final int kind;

    public PredicateAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object p) {
        // The argument must match the kind's type, or the cast throws ClassCastException.
        switch (kind) {
            case 0: return dd0.a((String) p);
            default: return dd0.a((Map.Entry) p);
        }
    }
}
