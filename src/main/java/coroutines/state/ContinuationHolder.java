package coroutines.state;

import functions.Callback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Continuation with an empty context that keeps the value it is resumed with. */
public final class ContinuationHolder implements Continuation {
  public Object result;
  public Callback callback;
  public Object outcome;
  public Continuation delegate;

  @Override
  public final CoroutineContext getContext() {
    return EmptyCoroutineContext.INSTANCE;
  }

  @Override
  public final void resumeWith(Object outcome) {
    // Drops the delegate and keeps the outcome as given, so a failed result is stored, not thrown.
    this.delegate = null;
    this.outcome = outcome;
  }
}
