package app.dispatch;

import yads.aj1;

/** dispatch: empty implementation of aj1. */
public final class EmptyImplementation implements aj1 {
}
