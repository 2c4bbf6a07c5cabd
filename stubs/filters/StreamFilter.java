// Stand-in for In-App Messaging's campaign filter (Firebase, not served): a condition the campaign pipeline's caller hands in.
package filters;

import functions.Condition;

public interface StreamFilter extends Condition {
}
