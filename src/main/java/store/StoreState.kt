package store

/**
 * The state of a data store's cached data. A state from a newer read carries a higher version.
 */
sealed class StoreState(@JvmField val version: Int)

/**
 * Nothing has been read yet.
 */
object Uninitialized : StoreState(-1)

/**
 * Data read at the given version.
 */
class StoreData(version: Int) : StoreState(version)

/**
 * The last read failed; the next state replaces it.
 */
class ReadFailure(version: Int) : StoreState(version)

/**
 * The store is closed; no later state replaces this one.
 */
class FinalState(version: Int) : StoreState(version)
