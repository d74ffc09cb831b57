/*
 * Lock wrapper that delegates lock and unlock to the lock held in a LockHolder created per
 * instance.
 */
package com.bytedance.salamander.adapter;

import X.LockHolder;

/**
 * 递归锁对象
 */
public class RecursiveLock {

  public final LockHolder reentrantLock;

  public RecursiveLock() {
    this.reentrantLock = new LockHolder();
  }

  public void lock() {
    this.reentrantLock.lock.lock();
  }

  public void unlock() {
    this.reentrantLock.lock.unlock();
  }
}
