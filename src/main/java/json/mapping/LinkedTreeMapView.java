/*
 * Set view over a LinkedTreeMap: kind 0 acts as the entry set and any other kind as the key set,
 * both backed directly by the map. Clear, size and removal act on the map itself, and iterator
 * returns a LinkedTreeMapIterator of the matching type, so the view shares its fail-fast checks.
 */
package json.mapping;

import com.google.gson.internal.LinkedTreeMap;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class LinkedTreeMapView extends AbstractSet {

    public final int kind;

    public final LinkedTreeMap map;

    public LinkedTreeMapView(LinkedTreeMap map, int kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final void clear() {
        // Either view clears the whole map.
        switch (kind) {
            case 0:
                map.clear();
                break;
            default:
                map.clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object o) {
        switch (kind) {
            case 0: {
                boolean isEntry = o instanceof Map.Entry;
                boolean found = false;
                if (isEntry) {
                    LinkedTreeMap map = this.map;
                    Map.Entry entry = (Map.Entry) o;
                    Object key = entry.getKey();
                    LinkedTreeMapNode noMatch = null;
                    LinkedTreeMapNode node = null;
                    try {
                        // A null key is never looked up, so an entry with a null key reports
                        // absent; passing false makes find search without inserting.
                        if (key != null)
                            node = map.find(key, false);
                    } catch (ClassCastException e) {
                        // a key of an incompatible type is treated as absent
                    }
                    // A matching key is not enough: the values must be equal too. For a map {a=1},
                    // the entry a=2 finds the node but fails here, so contains returns false.
                    if (node == null || !Objects.equals(node.value, entry.getValue()))
                        node = noMatch;
                    if (node != null) {
                        found = true;
                    }
                }
                return found;
            }
            default:
                return map.containsKey(o);
        }
    }

    @Override
    public final Iterator iterator() {
        // Type 1 yields keys and type 0 yields the nodes as Map.Entry objects, matching this
        // view's kind.
        switch (kind) {
            case 0:
                return new LinkedTreeMapIterator(map, 0);
            default:
                return new LinkedTreeMapIterator(map, 1);
        }
    }

    @Override
    public final boolean remove(Object o) {
        switch (kind) {
            case 0: {
                boolean isEntry = o instanceof Map.Entry;
                boolean removed = false;
                if (isEntry) {
                    boolean matches;
                    Map.Entry entry = (Map.Entry) o;
                    Object key = entry.getKey();
                    LinkedTreeMap map = this.map;
                    LinkedTreeMapNode noMatch = null;
                    LinkedTreeMapNode node = null;
                    try {
                        if (key != null)
                            node = map.find(key, false);
                    } catch (ClassCastException e) {
                        // a key of an incompatible type is treated as absent
                    }
                    // Same key-and-value test as contains, so an entry whose value no longer
                    // matches the map's is not removed.
                    if (node == null || !Objects.equals(node.value, entry.getValue()))
                        node = noMatch;
                    if (node != null) {
                        matches = true;
                    } else {
                        matches = false;
                    }
                    if (matches) {
                        map.removeInternal(node, true);
                        removed = true;
                    }
                }
                return removed;
            }
            default: {
                LinkedTreeMap map = this.map;
                LinkedTreeMapNode node = null;
                LinkedTreeMapNode lookup = null;
                try {
                    // Key-set removal matches by key alone; a null key or a key of the wrong type
                    // returns false without touching the map.
                    if (o != null)
                        lookup = map.find(o, false);
                } catch (ClassCastException e) {
                    // a key of an incompatible type is treated as absent
                }
                node = lookup;
                if (node != null) {
                    map.removeInternal(node, true);
                }
                if (node == null) return false;
                return true;
            }
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                // Both views report the map's entry count, since each entry has exactly one key.
                return map.size;
            default:
                return map.size;
        }
    }
}
