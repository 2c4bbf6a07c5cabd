package com.google.gson.internal;

import json.mapping.LinkedTreeMapNode;
import json.mapping.LinkedTreeMapView;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * A map ordered by insertion, with lookups through an AVL tree ordered by the keys' natural order.
 * It takes the place of Gson's class of the same name, and Gson parses JSON objects into it. Keys
 * must be Comparable and not null; a lookup with a key of another type finds nothing.
 */
public final class LinkedTreeMap<K, V> extends AbstractMap<K, V> {
    public final boolean allowNullValues;

    public LinkedTreeMapNode root;

    public int size;

    public int modCount;

    /**
     * Sentinel of the insertion-ordered ring of nodes: header.next is the oldest entry,
     * header.prev the newest.
     */
    public final LinkedTreeMapNode header;

    /**
     * Allows null values.
     */
    public LinkedTreeMap() {
        this(true);
    }

    public LinkedTreeMap(boolean allowNullValues) {
        this.allowNullValues = allowNullValues;
        this.header = new LinkedTreeMapNode(allowNullValues);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public V get(Object key) {
        LinkedTreeMapNode node = findByObject(key);
        return node != null ? (V) node.value : null;
    }

    @Override
    public boolean containsKey(Object key) {
        return findByObject(key) != null;
    }

    @Override
    public V put(K key, V value) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        if (value == null && !allowNullValues) {
            throw new NullPointerException("value == null");
        }
        LinkedTreeMapNode node = find(key, true);
        Object old = node.value;
        node.value = value;
        return (V) old;
    }

    @Override
    public void clear() {
        root = null;
        size = 0;
        modCount++;
        header.next = header;
        header.prev = header;
    }

    @Override
    public V remove(Object key) {
        LinkedTreeMapNode node = findByObject(key);
        if (node == null) {
            return null;
        }
        removeInternal(node, true);
        return (V) node.value;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new LinkedTreeMapView(this, 0);
    }

    @Override
    public Set<K> keySet() {
        return new LinkedTreeMapView(this, 1);
    }

    /**
     * The node of key, or null. With create, a missing key gets a new node with a null value,
     * appended to the insertion order. A key that is not Comparable, or not comparable with the
     * keys present, throws ClassCastException.
     */
    public LinkedTreeMapNode find(Object key, boolean create) {
        Comparable comparable = (Comparable) key;
        LinkedTreeMapNode nearest = root;
        int comparison = 0;
        while (nearest != null) {
            comparison = comparable.compareTo(nearest.key);
            if (comparison == 0) {
                return nearest;
            }
            LinkedTreeMapNode child = comparison < 0 ? nearest.left : nearest.right;
            if (child == null) {
                break;
            }
            nearest = child;
        }
        if (!create) {
            return null;
        }
        LinkedTreeMapNode created = new LinkedTreeMapNode(allowNullValues, nearest, key, header, header.prev);
        if (nearest == null) {
            root = created;
        } else {
            if (comparison < 0) {
                nearest.left = created;
            } else {
                nearest.right = created;
            }
            rebalance(nearest, true);
        }
        size++;
        modCount++;
        return created;
    }

    private LinkedTreeMapNode findByObject(Object key) {
        try {
            return key != null ? find(key, false) : null;
        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * Takes node out of the tree, and with unlink out of the insertion order too.
     */
    public void removeInternal(LinkedTreeMapNode node, boolean unlink) {
        if (unlink) {
            node.prev.next = node.next;
            node.next.prev = node.prev;
        }
        LinkedTreeMapNode left = node.left;
        LinkedTreeMapNode right = node.right;
        LinkedTreeMapNode originalParent = node.parent;
        if (left != null && right != null) {
            // The in-order neighbour on the taller side has at most one child: it is taken out of
            // the tree (which counts the removal) and put in node's place.
            LinkedTreeMapNode adjacent = left.height > right.height ? last(left) : first(right);
            removeInternal(adjacent, false);
            int height = 0;
            left = node.left;
            if (left != null) {
                height = left.height;
                adjacent.left = left;
                left.parent = adjacent;
                node.left = null;
            }
            right = node.right;
            if (right != null) {
                height = Math.max(height, right.height);
                adjacent.right = right;
                right.parent = adjacent;
                node.right = null;
            }
            adjacent.height = height + 1;
            replaceInParent(node, adjacent);
            return;
        } else if (left != null) {
            replaceInParent(node, left);
            node.left = null;
        } else if (right != null) {
            replaceInParent(node, right);
            node.right = null;
        } else {
            replaceInParent(node, null);
        }
        rebalance(originalParent, false);
        size--;
        modCount++;
    }

    private static LinkedTreeMapNode first(LinkedTreeMapNode node) {
        while (node.left != null) {
            node = node.left;
        }
        return node;
    }

    private static LinkedTreeMapNode last(LinkedTreeMapNode node) {
        while (node.right != null) {
            node = node.right;
        }
        return node;
    }

    private static int height(LinkedTreeMapNode node) {
        return node != null ? node.height : 0;
    }

    private void replaceInParent(LinkedTreeMapNode node, LinkedTreeMapNode replacement) {
        LinkedTreeMapNode parent = node.parent;
        node.parent = null;
        if (replacement != null) {
            replacement.parent = parent;
        }
        if (parent == null) {
            root = replacement;
        } else if (parent.left == node) {
            parent.left = replacement;
        } else {
            parent.right = replacement;
        }
    }

    /**
     * Walks up from node, fixing heights and rotating where the two sides differ by 2. An insert
     * stops after the first rotation or unchanged height; a removal goes on while heights shrink.
     */
    private void rebalance(LinkedTreeMapNode node, boolean insert) {
        for (; node != null; node = node.parent) {
            LinkedTreeMapNode left = node.left;
            LinkedTreeMapNode right = node.right;
            int leftHeight = height(left);
            int rightHeight = height(right);
            int delta = leftHeight - rightHeight;
            if (delta == -2) {
                int rightDelta = height(right.left) - height(right.right);
                if (rightDelta == 1) {
                    rotateRight(right);
                }
                rotateLeft(node);
                if (insert) {
                    break;
                }
            } else if (delta == 2) {
                int leftDelta = height(left.left) - height(left.right);
                if (leftDelta == -1) {
                    rotateLeft(left);
                }
                rotateRight(node);
                if (insert) {
                    break;
                }
            } else if (delta == 0) {
                node.height = leftHeight + 1;
                if (insert) {
                    break;
                }
            } else {
                node.height = Math.max(leftHeight, rightHeight) + 1;
                if (!insert) {
                    break;
                }
            }
        }
    }

    private void rotateLeft(LinkedTreeMapNode root) {
        LinkedTreeMapNode pivot = root.right;
        LinkedTreeMapNode pivotLeft = pivot.left;
        root.right = pivotLeft;
        if (pivotLeft != null) {
            pivotLeft.parent = root;
        }
        replaceInParent(root, pivot);
        pivot.left = root;
        root.parent = pivot;
        root.height = Math.max(height(root.left), height(pivotLeft)) + 1;
        pivot.height = Math.max(root.height, height(pivot.right)) + 1;
    }

    private void rotateRight(LinkedTreeMapNode root) {
        LinkedTreeMapNode pivot = root.left;
        LinkedTreeMapNode pivotRight = pivot.right;
        root.left = pivotRight;
        if (pivotRight != null) {
            pivotRight.parent = root;
        }
        replaceInParent(root, pivot);
        pivot.right = root;
        root.parent = pivot;
        root.height = Math.max(height(root.right), height(pivotRight)) + 1;
        pivot.height = Math.max(root.height, height(pivot.left)) + 1;
    }
}
