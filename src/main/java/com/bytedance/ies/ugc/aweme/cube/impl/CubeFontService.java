/*
 * Provides one shared CubeFontService per process, created lazily on first request using
 * double-checked locking on a volatile field.
 */
package com.bytedance.ies.ugc.aweme.cube.impl;

import com.bytedance.ies.ugc.aweme.cube.api.font.ICubeFontService;

import java.util.concurrent.ConcurrentHashMap;

public final class CubeFontService implements ICubeFontService {

  /**
   * The field is volatile so that a thread taking the unlocked fast path sees a fully constructed
   * instance.
   */
  public static volatile CubeFontService service = null;

  public CubeFontService() {
    new ConcurrentHashMap<>();
  }

  public static CubeFontService getInstance() {
    if (service == null) {
      synchronized (CubeFontService.class) {
        // This second check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (service == null) {
          service = new CubeFontService();
        }
      }
    }
    return service;
  }
}
