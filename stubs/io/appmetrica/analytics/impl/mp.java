// Stand-in for an analytics SDK step (AppMetrica, not served): a condition on campaigns that the campaign pipeline's caller hands in.
package io.appmetrica.analytics.impl;

import functions.Condition;

public interface mp extends Condition {
}
