/*
 * Exercises Gson's LinkedTreeMap through Gson's parse of a JSON object into Object. The map's
 * entry view, key view and fail-fast iterators are tested as well.
 */
package json.mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

import org.junit.Test;

public class LinkedTreeMapTest {
    /**
     * Values are the key positions, so map("a", "b") maps a to 0 and b to 1.
     */
    private static LinkedTreeMap<String, Integer> map(String... keys) {
        LinkedTreeMap<String, Integer> map = new LinkedTreeMap<>();
        for (int i = 0; i < keys.length; i++) map.put(keys[i], i);
        return map;
    }

    @Test
    public void gsonParsesAnObjectIntoTheMapInInsertionOrder() {
        // Gson builds a LinkedTreeMap that keeps the document's key order b, a, c rather than
        // sorted order.
        Map<?, ?> parsed = (Map<?, ?>) new Gson().fromJson("{\"b\":1,\"a\":{\"x\":null},\"c\":[2]}", Object.class);
        assertTrue(parsed instanceof LinkedTreeMap);
        assertEquals(Arrays.asList("b", "a", "c"), new ArrayList<>(parsed.keySet()));
        Map<?, ?> inner = (Map<?, ?>) parsed.get("a");
        assertTrue(inner.containsKey("x"));
        // The null-valued key is kept in the map, but writing back turns numbers into doubles such
        // as 1.0 and omits the null member, leaving "a" as {}.
        assertNull(inner.get("x"));
        assertEquals("{\"b\":1.0,\"a\":{},\"c\":[2.0]}", new Gson().toJson(parsed));
    }

    @Test
    public void entryViewMatchesKeyAndValue() {
        LinkedTreeMap<String, Integer> map = map("a", "b");
        assertTrue(map.entrySet().contains(new SimpleEntry<>("a", 0)));
        // An entry matches only when key and value both match, and a key of another type matches
        // nothing; removing ("b", 0) fails because b maps to 1.
        assertFalse(map.entrySet().contains(new SimpleEntry<>("a", 1)));
        assertFalse(map.entrySet().contains(new SimpleEntry<>(1, 0)));
        assertFalse(map.entrySet().remove(new SimpleEntry<>("b", 0)));
        assertTrue(map.entrySet().remove(new SimpleEntry<>("b", 1)));
        assertEquals(1, map.entrySet().size());
        assertFalse(map.containsKey("b"));
    }

    @Test
    public void keyViewFindsAndRemovesByKey() {
        LinkedTreeMap<String, Integer> map = map("a", "b");
        assertTrue(map.keySet().contains("b"));
        assertFalse(map.keySet().contains(7));
        // Removing null or an Integer key finds nothing and leaves the map unchanged.
        assertFalse(map.keySet().remove(null));
        assertFalse(map.keySet().remove(7));
        assertTrue(map.keySet().remove("a"));
        assertEquals(Arrays.asList("b"), new ArrayList<>(map.keySet()));
    }

    @Test
    public void iteratorFailsFastButRemovesThroughItself() {
        LinkedTreeMap<String, Integer> map = map("a", "b", "c");
        Iterator<String> keys = map.keySet().iterator();
        keys.next();
        map.put("d", 3);
        // A put after iteration began makes the old iterator fail on its next step. Removing
        // through the entry iterator itself keeps that iterator usable, and a second remove
        // without next is refused.
        assertThrows(ConcurrentModificationException.class, keys::next);
        Iterator<Map.Entry<String, Integer>> entries = map.entrySet().iterator();
        assertEquals("a", entries.next().getKey());
        entries.remove();
        assertThrows(IllegalStateException.class, entries::remove);
        assertEquals("b", entries.next().getKey());
        // Only a was removed, leaving b, c and the later d in insertion order.
        assertEquals(Arrays.asList("b", "c", "d"), new ArrayList<>(map.keySet()));
    }
}
