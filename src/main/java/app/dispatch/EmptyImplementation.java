package app.dispatch;

import yads.aj1;

/** Empty implementation of aj1. */
public final class EmptyImplementation implements aj1 {
}
