package json.mapping;

/**
 * Used when no reflective route to allocate without a constructor exists on this runtime: every
 * allocation is refused.
 */
public final class FallbackAllocator extends InstanceAllocator {
    public final Object newInstance(Class cls) {
        throw new UnsupportedOperationException("Cannot allocate " + cls + ": this runtime offers no way to create an instance without calling a constructor. Register an InstanceCreator for this type.");
    }
}
