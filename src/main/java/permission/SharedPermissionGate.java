/*
 * Declares a shared flag with a setter that may throw, and a Kotlin suspend-style permission
 * request that completes with a Boolean.
 */
package permission;

import kotlin.coroutines.Continuation;

public interface SharedPermissionGate {
  boolean isShared();
  void setShared(boolean shared) throws Exception;
  Object requestPermission(Continuation<? super Boolean> continuation);
}
