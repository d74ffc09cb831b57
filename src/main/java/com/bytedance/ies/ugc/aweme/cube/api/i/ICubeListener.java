/*
 * Declares the callbacks a card reports through its life: context creation, start, show, hide,
 * stop, release, loading, rendering, errors, resources and delegate binding. Base gives an empty
 * body for every abstract callback, so a listener can extend it and override only what it needs.
 * In most Base bodies the reference arguments go to CheckNpeV2 and nothing else happens. Three
 * Base methods are final and stay empty in every subclass. The four default callbacks are not
 * overridden in Base.
 */
package com.bytedance.ies.ugc.aweme.cube.api.i;

import com.bytedance.ies.bullet.core.IBulletLifeCycle;
import com.bytedance.ies.bullet.service.base.ResourceInfo;
import com.bytedance.ies.ugc.aweme.cube.api.config.CubeContext;
import com.bytedance.ies.ugc.aweme.cube.api.config.LynxLoadConfig;
import com.bytedance.ies.ugc.aweme.cube.api.model.CubeLynxError;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import org.json.JSONException;

/**
 * A direct implementation must supply every callback that has no default, even if it only needs
 * one event.
 */
public interface ICubeListener {
  void onContextCreated(CubeContext cubeContext);
  
  void onLoadConfig(LynxLoadConfig loadConfig);
  
  void onLoadStart();
  
  void onTemplateParams(Map<String, Object> params);
  
  /**
   * JSONException is checked, so whoever calls onLynxError must catch or declare it.
   */
  void onLynxError(CubeContext cubeContext, CubeLynxError error) throws JSONException;
  
  void onContextData(CubeContext cubeContext, Map<String, Object> data);
  
  void onRenderStart();
  
  void onContextReleased(CubeContext cubeContext);
  
  void onRenderEnd();
  
  void onUrlChanged(String url);
  
  void onContextStart(CubeContext cubeContext);
  
  void onContextHidden(CubeContext cubeContext);
  
  void onContextShown(CubeContext cubeContext);
  
  void onResume();
  
  void onPause();
  
  /**
   * Like onLynxError and onResourceLoaded, this may throw a checked JSONException to its caller.
   */
  void onContextFailed(CubeContext cubeContext, String message, Throwable throwable) throws JSONException;
  
  void onContextFinished(CubeContext cubeContext);
  
  void onDestroy();
  
  void onReady();
  
  void onFirstScreen();
  
  void onExtraInfo(Map<String, Object> extra);
  
  void onResourceBytes(String url, byte[] bytes, IBulletLifeCycle lifeCycle);
  
  /**
   * Gets the loaded data and a map of timings held as Long, together with a message.
   */
  void onContextLoaded(CubeContext cubeContext, Map<String, Object> data, Map<String, Long> timings, String message);
  
  void onContextAttached(String id, CubeContext cubeContext);
  
  void onResourceLoaded(ResourceInfo resourceInfo) throws JSONException;
  
  /**
   * onDelegateBound and onDelegateReady both pass the context and delegate but are separate
   * stages.
   */
  void onDelegateBound(CubeContext cubeContext, IPoiLynxKitDelegate delegate);
  
  void onContextStop(CubeContext cubeContext);
  
  void onContextUpdate(String id, CubeContext cubeContext);
  
  void onDelegateReady(CubeContext cubeContext, IPoiLynxKitDelegate delegate);

  /** The cube instance of the card is made. */
  default void onCubeCreated(CubeContext cubeContext, IPoiLynxKitDelegate delegate) {
  }

  /** The card's kit view is made. */
  default void onKitViewCreated(CubeContext cubeContext, IPoiLynxKitDelegate delegate) {
  }

  /** The card's load options are set, just before its template loads. */
  default void onLoadFinished() {
  }

  /** The card's timing is set up (its timing info, when it has any). */
  default void onTimingSetup(CubeContext cubeContext, Map<String, Object> timing) {
  }
  
  /**
   * Empty base to extend, so a listener overrides only the events it needs.
   */
  public static class Base implements ICubeListener {
    @Override
    public void onContextCreated(CubeContext cubeContext) {
      // The context goes to CheckNpeV2 and the body does nothing else.
      CheckNpeV2.throwNpe1(cubeContext, 0);
    }
    
    @Override
    public void onLynxError(CubeContext cubeContext, CubeLynxError cubeLynxError) throws JSONException {
      CheckNpeV2.throwNpe1(cubeContext, 0);
    }
    
    @Override
    public void onContextData(CubeContext cubeContext, Map<String, Object> data) {
      CheckNpeV2.throwNpe1(cubeContext, 0);
    }
    
    @Override
    public void onContextReleased(CubeContext cubeContext) {
      CheckNpeV2.throwNpe1(cubeContext, 0);
    }
    
    @Override
    public void onUrlChanged(String url) {
      CheckNpeV2.throwNpe1(url, 0);
    }
    
    @Override
    public void onContextStart(CubeContext cubeContext) {
      CheckNpeV2.throwNpe1(cubeContext, 0);
    }
    
    @Override
    public void onContextHidden(CubeContext cubeContext) {
      CheckNpeV2.throwNpe1(cubeContext, 0);
    }
    
    @Override
    public void onContextShown(CubeContext cubeContext) {
      CheckNpeV2.throwNpe1(cubeContext, 0);
    }
    
    @Override
    public void onContextFailed(CubeContext cubeContext, String message, Throwable throwable) throws JSONException {
      // All three arguments go to CheckNpeV2, not only the context.
      CheckNpeV2.throwNpe3(message, cubeContext, throwable, 0, 0, 0);
    }
    
    @Override
    public final void onContextFinished(CubeContext cubeContext) {
      CheckNpeV2.throwNpe1(cubeContext, 0);
    }
    
    @Override
    public void onLoadConfig(LynxLoadConfig loadConfig) {
      CheckNpeV2.throwNpe1(loadConfig, 0);
    }
    
    @Override
    public void onTemplateParams(Map<String, Object> params) {
      CheckNpeV2.throwNpe1(params, 0);
    }
    
    @Override
    public final void onPause() {}
    
    @Override
    public void onExtraInfo(Map<String, Object> extra) {
      CheckNpeV2.throwNpe1(extra, 0);
    }
    
    @Override
    public void onResourceBytes(String url, byte[] bytes, IBulletLifeCycle lifeCycle) {
      // The url, bytes and lifecycle all go to CheckNpeV2.
      CheckNpeV2.throwNpe3(url, bytes, lifeCycle, 0, 0, 0);
    }
    
    @Override
    public void onContextLoaded(CubeContext cubeContext, Map<String, Object> data, Map<String, Long> timings, String message) {
      // Only the context is checked; data, timings and message are passed over unchecked.
      CheckNpeV2.throwNpe1(cubeContext, 0);
    }
    
    @Override
    public void onContextAttached(String id, CubeContext cubeContext) {
      // Both the id and the context are checked here, whereas onContextUpdate below checks only
      // the context.
      CheckNpeV2.throwNpe2(id, cubeContext, 0, 0);
    }
    
    @Override
    public void onContextUpdate(String id, CubeContext cubeContext) {
      CheckNpeV2.throwNpe1(cubeContext, 0);
    }
    
    @Override
    public void onDelegateReady(CubeContext cubeContext, IPoiLynxKitDelegate delegate) {
      CheckNpeV2.throwNpe2(cubeContext, delegate, 0, 0);
    }
    
    @Override
    public final void onDelegateBound(CubeContext cubeContext, IPoiLynxKitDelegate delegate) {
      // Final, like onContextFinished, so Base subclasses cannot observe delegate binding, only
      // onDelegateReady.
      CheckNpeV2.throwNpe2(cubeContext, delegate, 0, 0);
    }
    
    /**
     * The callbacks that take no arguments have plain empty bodies, with nothing to check.
     */
    @Override
    public void onReady() {}
    
    @Override
    public void onResume() {}
    
    @Override
    public void onRenderEnd() {}
    
    @Override
    public void onResourceLoaded(ResourceInfo resourceInfo) throws JSONException {
      CheckNpeV2.throwNpe1(resourceInfo, 0);
    }
    
    @Override
    public void onRenderStart() {}
    
    @Override
    public void onLoadStart() {}
    
    @Override
    public void onDestroy() {}
    
    @Override
    public void onFirstScreen() {}
    
    @Override
    public void onContextStop(CubeContext cubeContext) {
      CheckNpeV2.throwNpe1(cubeContext, 0);
    }
  }
}
