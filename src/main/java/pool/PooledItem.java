package pool;

/**
 * An item kept in a pool for reuse. Its data and header are cleared before it goes back.
 */
public class PooledItem {
    public Object data;

    public Object header;
}
