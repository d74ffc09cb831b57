package com.bytedance.android.live.core.utils.rxutils.autodispose;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Manages a state of disposed or a resource disposable
 */
public enum AutoDisposableHelper implements Disposable {
  /**
   * The disposed state.
   */
  DISPOSED;

  /**
   * Atomically sets the reference to the common DISPOSED instance and disposes
   * the previously contained disposable, if there was a different one.
   *
   * @param ref the target reference
   */
  public static void disposeReference(AtomicReference<Disposable> ref) {
    // Reading first skips the write when the reference already holds DISPOSED.
    Disposable current = ref.get();
    AutoDisposableHelper disposed = DISPOSED;
    if (current != disposed) {
      // getAndSet lets only one racing caller see the old disposable, so it is disposed at most
      // once.
      Disposable previous = ref.getAndSet(disposed);
      if (previous != disposed && previous != null) {
        previous.dispose();
      }
    }
  }

  @Override
  public final boolean isDisposed() {
    // DISPOSED always reports itself as disposed.
    return true;
  }

  @Override
  public final void dispose() {
    // deliberately no-op
  }
}
