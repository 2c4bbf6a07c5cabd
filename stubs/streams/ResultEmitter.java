// Stand-in for the reactive-streams library's single-result emitter (RxJava's MaybeEmitter, not on the build): takes one value or one error, then ends.
package streams;

public interface ResultEmitter {
    void onSuccess(Object value);

    void onError(Throwable error);

    /** Ends the stream; nothing is emitted after it. */
    void finish();
}
