/*
 * Checks that ApiResponse.isSuccess is true for status codes 200, 201, 202 and 304, and false for
 * the other codes tried: 203, 204, 301, 400, 429 and 500.
 */
package api;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ApiResponseTest {
    @Test
    public void onlyTheFourSuccessCodesSucceed() {
        for (int code : new int[] {200, 201, 202, 304}) {
            assertTrue(code + " succeeds", new ApiResponse(code, "", null, null, null).isSuccess());
        }
        for (int code : new int[] {203, 204, 301, 400, 429, 500}) {
            assertFalse(code + " fails", new ApiResponse(code, "", null, null, null).isSuccess());
        }
    }
}
