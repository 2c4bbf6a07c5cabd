package app.remoteconfig;

import streams.ResultEmitter;
import tasks.FailureCallback;
import tasks.SuccessCallback;

public final class EmitterBridge implements SuccessCallback, FailureCallback {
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
