/*
 * Work-processing contract in Kotlin suspend form: each method takes a Continuation and returns
 * Object, one also taking a c_2 value and an int.
 */
package notification2;

import ad.c_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface WorkProcessor {
    Object process(Continuation<? super Unit> continuation);

    Object processNotification(c_2 notification, int i, Continuation<? super Unit> continuation);
}
