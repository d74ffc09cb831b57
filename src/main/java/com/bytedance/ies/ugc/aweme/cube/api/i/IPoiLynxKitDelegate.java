/*
 * Declares the handle to one card: it loads or opens schemas, sends events, dispatches touches and
 * gestures, manages listeners and follows show, hide and destroy. The defaults build on the
 * abstract methods: loadUrl calls loadSchema, updateUrl calls openSchema, and isLoaded and
 * getDelegateStatus read getLoadState, which reads the status of getCubeContext. isAttached reads
 * realView. An implementation therefore has to return a non-null CubeContext for these state
 * defaults to work.
 */
package com.bytedance.ies.ugc.aweme.cube.api.i;

import X.CubeLoadState;
import X.CubeState;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.bullet.service.base.ResourceInfo;
import com.bytedance.ies.ugc.aweme.cube.api.config.CubeConfig;
import com.bytedance.ies.ugc.aweme.cube.api.config.CubeContext;
import com.bytedance.ies.ugc.aweme.cube.api.config.LynxLoadConfig;
import com.bytedance.ies.ugc.aweme.cube.api.model.CubeInternalSchemaModel;
import com.zenlafen.tasm.LynxView;
import com.zenlafen.tasm.behavior.ui.LynxBaseUI;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public interface IPoiLynxKitDelegate {
  void onShow();
  
  void sendEvent(String eventName, JSONObject params);
  
  /** Loads the card at this URL (as a schema that took no time to parse). */
  default void loadUrl(String url) {
    // The config block is null, so loadSchema gets no LynxLoadConfig customizer.
    loadSchema(new CubeInternalSchemaModel(android.net.Uri.parse(url), url, 0L), null);
  }
  
  void dispatchTouch(MotionEvent event, String id);
  
  ContextProviderFactory getContextProviderFactory();
  
  /** Points the card at a new URL: its global props are opened on that schema. */
  default void updateUrl(String url) {
    // A new empty map is made on each call, so no params are sent and no map is shared between
    // calls.
    openSchema(new CubeInternalSchemaModel(android.net.Uri.parse(url), url, 0L), new java.util.LinkedHashMap<String, Object>());
  }
  
  void openSchema(CubeInternalSchemaModel schemaModel, Map<String, Object> params);
  
  void dispatchGesture(MotionEvent event, String id);
  
  /**
   * The callback is a Kotlin Function0 returning Unit.
   */
  void addReadyCallback(Function0<Unit> callback);
  
  void openSchemaWithParams(CubeInternalSchemaModel schemaModel, Map<String, Object> params, String target, Map<String, Object> extra);
  
  CubeContext getCubeContext();
  
  View findView(String id);
  
  LynxBaseUI findLynxUI(String id);
  
  /**
   * Listeners added here get the ICubeListener callbacks until removeListener takes them out.
   */
  void addListener(ICubeListener listener);
  
  void loadSchema(CubeInternalSchemaModel schemaModel, Function1<? super LynxLoadConfig, Unit> configBlock);
  
  void openSchemaWithTarget(CubeInternalSchemaModel schemaModel, Map<String, Object> params, String target);
  
  void removeListener(ICubeListener listener);
  
  LynxView realView();
  
  void destroy();
  
  void onConfigurationChanged(Configuration configuration);
  
  default CubeLoadState getLoadState() {
    // Throws NullPointerException if getCubeContext returns null.
    return getCubeContext().getStatus();
  }
  
  /**
   * Deprecated; the status is read from CubeContext instead.
   */
  @kotlin.Deprecated(message = "please get DelegateStatus from CubeContext")
  CubeState getLifecycleState();
  
  /** Whether the card's view is in a window. */
  default boolean isAttached() {
    LynxView view = realView();
    // A null realView gives false here, not an exception.
    return view != null && view.isAttachedToWindow();
  }
  
  boolean isRunning();
  
  @kotlin.Deprecated(message = "please get ResourceInfo from CubeContext")
  ResourceInfo getResourceInfo();
  
  @kotlin.Deprecated(message = "please get ContainerID from CubeContext")
  String getContainerID();
  
  void onHide();
  
  CubeConfig getCubeConfig();

  /** Whether the card's template has loaded. */
  default boolean isLoaded() {
    // Any state other than SUCCESS gives false.
    return getLoadState() == CubeLoadState.SUCCESS;
  }

  @kotlin.Deprecated(message = "please get DelegateStatus from CubeContext")
  default CubeLoadState getDelegateStatus() {
    // Returns the same value as getLoadState.
    return getLoadState();
  }

  /** Lays the card's UI of this id selector out again. */
  default void layoutUI(String selector) {
  }

  /** Measures the card's UI of this id selector again. */
  default void measureUI(String selector) {
  }
}
