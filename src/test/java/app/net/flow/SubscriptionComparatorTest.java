/*
 * SubscriptionComparator's constructor number picks what it compares. Mode 0 orders plans by their
 * last billing cycle's price read as a number, and mode 4 orders byte arrays. For files, mode 2
 * orders by modification time, 5 by name descending and 6 by a name prefix. Each test traces one
 * mode through concrete values.
 */
package app.net.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import model.Plan;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SubscriptionComparatorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * One billing cycle per price, in order; a null price gives a Pricing with no Price.
     */
    static Plan plan(String name, String... prices) {
        return new Plan(name, name, Arrays.stream(prices)
                .map(p -> new Plan.BillingCycle(new Plan.Pricing(p == null ? null : new Plan.Price(p))))
                .collect(Collectors.toList()));
    }

    @Test
    public void plansByTheirLastCyclePriceAsNumbers() {
        SubscriptionComparator c = new SubscriptionComparator(0);
        // 9.99 before 10.0 (text order would put "10.0" first); only the last cycle counts
        assertTrue(c.compare(plan("a", "20.0", "9.99"), plan("b", "0.0", "10.0")) < 0);
        // A plan with no cycles, or whose last cycle has no price, compares equal to one priced at
        // 1.0.
        assertEquals(0, c.compare(plan("a"), plan("b", "1.0")));
        assertEquals(0, c.compare(plan("a", (String) null), plan("b", "1.0")));
        // Prices that are not numbers still get an order, "abc" before "abd".
        assertTrue(c.compare(plan("a", "abc"), plan("b", "abd")) < 0);
    }

    @Test
    public void filesNewestFirstOrByNameDescendingOrByNamePrefix() throws Exception {
        File old = folder.newFile("aaaaaaaa-2"), young = folder.newFile("aaaaaaaa-1"), other = folder.newFile("bbbbbbbb");
        old.setLastModified(1_000_000L);
        young.setLastModified(2_000_000L);
        other.setLastModified(3_000_000L);
        List<File> files = Arrays.asList(old, other, young);
        // Mode 2 puts the newest first: other (3,000,000), young (2,000,000), old (1,000,000).
        files.sort(new SubscriptionComparator(2));
        assertEquals(Arrays.asList(other, young, old), files);
        // Mode 5 orders by name descending: "bbbbbbbb", then "aaaaaaaa-2", then "aaaaaaaa-1".
        files.sort(new SubscriptionComparator(5));
        assertEquals(Arrays.asList(other, old, young), files);
        SubscriptionComparator prefix = new SubscriptionComparator(6);
        // The two aaaaaaaa names differ only in their last character and compare equal under the
        // prefix, while the five-letter "short" is too short and the substring call throws.
        assertEquals(0, prefix.compare(old, young));
        assertTrue(prefix.compare(old, other) < 0);
        assertThrows(StringIndexOutOfBoundsException.class, () -> prefix.compare(folder.newFile("short"), old));
    }

    @Test
    public void byteArraysShorterFirstThenSignedBytes() {
        SubscriptionComparator c = new SubscriptionComparator(4);
        // Shorter arrays come first, then bytes compare signed: {1} leads, and (byte) 0x80 is
        // -128, so {0x80, 5} precedes {1, 1}.
        List<byte[]> arrays = Arrays.asList(new byte[]{1, 1}, new byte[]{1}, new byte[]{(byte) 0x80, 5});
        Collections.sort(arrays, c);
        assertEquals(1, arrays.get(0).length);
        assertEquals((byte) 0x80, arrays.get(1)[0]);
        assertEquals(0, c.compare(new byte[]{3, 4}, new byte[]{3, 4}));
    }
}
