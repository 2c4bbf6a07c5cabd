package notification2;

import ad.c_2;
import gh.p_2;
import lh.b_2;

public interface WorkProcessor {
    /**
     * The continuation is passed last. The Object return carries the outcome instead of a typed
     * value.
     */
    Object process(b_2<? super p_2> continuation);

    Object processNotification(c_2 notification, int i, b_2<? super p_2> continuation);
}
