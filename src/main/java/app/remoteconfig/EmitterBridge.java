/*
 * Adapts a Play services task outcome to a ResultEmitter: each listener forwards either the value
 * or the exception and then calls finish, so the emitter is closed after that one signal.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import streams.ResultEmitter;

public final class EmitterBridge implements OnSuccessListener, OnFailureListener {
   public final ResultEmitter emitter;

   public EmitterBridge(ResultEmitter emitter) {
      this.emitter = emitter;
   }

   @Override
   public void onFailure(Exception exception) {
      this.emitter.onError(exception);
      this.emitter.finish();
   }

   @Override
   public void onSuccess(Object result) {
      this.emitter.onSuccess(result);
      this.emitter.finish();
   }
}
