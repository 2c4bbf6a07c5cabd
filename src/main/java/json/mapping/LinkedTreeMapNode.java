/*
 * Node of a LinkedTreeMap that sits in two structures at once: a tree through parent, left, right
 * and height, and a circular doubly linked list through next and prev that iteration follows. It
 * also serves as the map's Map.Entry, with equality and hashing by key and value.
 */
package json.mapping;

import java.util.Map;

public final class LinkedTreeMapNode implements Map.Entry {

    public final boolean allowNullValue;

    public LinkedTreeMapNode parent;

    public LinkedTreeMapNode left;

    public LinkedTreeMapNode right;

    public LinkedTreeMapNode next;

    public LinkedTreeMapNode prev;

    public final Object key;

    public Object value;

    public int height;

    /**
     * Header form: no key, and next and prev point to itself, so an empty list is the header
     * alone.
     */
    public LinkedTreeMapNode(boolean allowNullValue) {
        this.key = null;
        this.allowNullValue = allowNullValue;
        this.prev = this;
        this.next = this;
    }

    public LinkedTreeMapNode(boolean allowNullValue, LinkedTreeMapNode parent, Object key, LinkedTreeMapNode next, LinkedTreeMapNode prev) {
        this.parent = parent;
        this.key = key;
        this.allowNullValue = allowNullValue;
        // A new node starts as a leaf with height 1.
        this.height = 1;
        this.next = next;
        this.prev = prev;
        // Splices this node in between prev and next; the two are expected to be adjacent, since
        // their old links to each other are overwritten.
        prev.next = this;
        next.prev = this;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            Object key = this.key;
            Object otherKey = entry.getKey();
            if (key == null ? otherKey == null : key.equals(otherKey)) {
                Object value = this.value;
                Object otherValue = entry.getValue();
                if (value == null ? otherValue == null : value.equals(otherValue)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object object = this.key;
        int valueHash = 0;
        int keyHash = object == null ? 0 : object.hashCode();
        object = this.value;
        if (object != null) {
            valueHash = object.hashCode();
        }
        // Null counts as 0, so a node whose key and value are both null hashes to 0.
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object value) {
        // Null is rejected unless the node was built with allowNullValue.
        if (value == null && !allowNullValue) {
            throw new NullPointerException("value == null");
        }
        Object old = this.value;
        this.value = value;
        return old;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
