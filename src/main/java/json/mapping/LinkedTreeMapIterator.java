/*
 * Walks a LinkedTreeMap through its circular next links, starting just after map.header and
 * stopping when it gets back to it, returning either keys or the nodes themselves as entries. It
 * is fail-fast: any change to map.modCount not made through this iterator's own remove makes the
 * next step throw ConcurrentModificationException.
 */
package json.mapping;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LinkedTreeMapIterator implements Iterator {

    public LinkedTreeMapNode next;

    public LinkedTreeMapNode lastReturned;

    public int expectedModCount;

    public final LinkedTreeMap map;

    public final int type;

    public LinkedTreeMapIterator(LinkedTreeMap map, int type) {
        this.type = type;
        this.map = map;
        next = map.header.next;
        lastReturned = null;
        expectedModCount = map.modCount;
    }

    @Override
    public final boolean hasNext() {
        return next != map.header;
    }

    public final LinkedTreeMapNode nextNode() {
        LinkedTreeMapNode node = next;
        LinkedTreeMap m = map;
        if (node == m.header)
            throw new NoSuchElementException();
        if (m.modCount != expectedModCount)
            throw new ConcurrentModificationException();
        // next is advanced before returning, so removing the returned node does not break the
        // walk.
        next = node.next;
        return lastReturned = node;
    }

    // Type 1 iterates keys, any other type iterates entries
    @Override
    public Object next() {
        switch (type) {
            case 1:
                return nextNode().key;
            default:
                return nextEntry();
        }
    }

    @Override
    public final void remove() {
        LinkedTreeMapNode s;
        if ((s = lastReturned) == null)
            throw new IllegalStateException();
        LinkedTreeMap m = map;
        m.removeInternal(s, true);
        lastReturned = null;
        // Resyncing the count lets iteration continue after its own removal; a second remove
        // without a call to next in between throws IllegalStateException.
        expectedModCount = m.modCount;
    }

    public final Object nextEntry() {
        return nextNode();
    }
}
