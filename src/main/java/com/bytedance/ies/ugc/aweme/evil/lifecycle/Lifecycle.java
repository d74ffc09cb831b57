/*
 * Abstract base that reports a current State, one of unloaded, initialized, loaded or showed.
 */
package com.bytedance.ies.ugc.aweme.evil.lifecycle;

import java.util.concurrent.atomic.AtomicReference;

public abstract class Lifecycle {
  public abstract State getState();

  public enum State {
    UNLOADED,


    INITIALIZED,


    LOADED,


    SHOWED;


  }

  public Lifecycle() {
    new AtomicReference<>();
  }
}
