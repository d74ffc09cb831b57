/*
 * Mutual-exclusion lock that delegates to the semaphore inside a SemaphoreHolder created per
 * instance: lock acquires it and unlock releases it.
 */
package com.bytedance.salamander.adapter;

import X.SemaphoreHolder;

/**
 * 互斥锁对象
 */
public class Lock {
  public final SemaphoreHolder semaphore;

  public Lock() {
    this.semaphore = new SemaphoreHolder();
  }

  public void lock() {
    try {
      this.semaphore.semaphore.acquire();
    } catch (Throwable e) {
      // lock() declares no checked exception, so a checked throwable from acquire, such as an
      // interrupt, is rethrown as is rather than wrapped.
      throw sneakyThrow(e);
    }
  }

  public void unlock() {
    this.semaphore.semaphore.release();
  }

  // Rethrows the original throwable without wrapping it or declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
