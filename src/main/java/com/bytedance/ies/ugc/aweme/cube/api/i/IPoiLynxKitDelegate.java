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

/**
 * Three getters are deprecated. Their annotation messages send callers to the matching values held
 * on CubeContext.
 */
public interface IPoiLynxKitDelegate {
  void onShow();
  
  void sendEvent(String eventName, JSONObject params);
  
  void loadUrl(String url);
  
  void dispatchTouch(MotionEvent event, String id);
  
  ContextProviderFactory getContextProviderFactory();
  
  void updateUrl(String url);
  
  void openSchema(CubeInternalSchemaModel schemaModel, Map params);
  
  void dispatchGesture(MotionEvent event, String id);
  
  void addReadyCallback(Function0<Unit> callback);
  
  void openSchemaWithParams(CubeInternalSchemaModel schemaModel, Map<String, Object> params, String target, Map<String, Object> extra);
  
  CubeContext getCubeContext();
  
  View findView(String id);
  
  LynxBaseUI findLynxUI(String id);
  
  /**
   * Listeners added here should be removed with removeListener when they are no longer needed.
   */
  void addListener(ICubeListener listener);
  
  void loadSchema(CubeInternalSchemaModel schemaModel, Function1<? super LynxLoadConfig, Unit> configBlock);
  
  void openSchemaWithTarget(CubeInternalSchemaModel schemaModel, Map<String, Object> params, String target);
  
  void removeListener(ICubeListener listener);
  
  /**
   * Exposes the underlying LynxView. Calls made on it directly do not go through this delegate.
   */
  LynxView realView();
  
  void destroy();
  
  void onConfigurationChanged(Configuration configuration);
  
  CubeLoadState getLoadState();
  
  /**
   * New code should read the delegate status from getCubeContext() instead.
   */
  @kotlin.Deprecated(message = "please get DelegateStatus from CubeContext")
  CubeState getLifecycleState();
  
  boolean isAttached();
  
  boolean isRunning();
  
  @kotlin.Deprecated(message = "please get ResourceInfo from CubeContext")
  ResourceInfo getResourceInfo();
  
  @kotlin.Deprecated(message = "please get ContainerID from CubeContext")
  String getContainerID();
  
  void onHide();
  
  CubeConfig getCubeConfig();
}
