package com.bytedance.ies.ugc.aweme.cube.api.i;

import android.view.View;

import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.bullet.service.base.lynx.ILynxKitViewService;
import com.bytedance.ies.ugc.aweme.cube.api.config.CubeConfig;
import com.bytedance.ies.xbridge.model.context.XContextProviderFactory;

import java.util.Map;

import org.json.JSONObject;

/**
 * Callers must allow null results. DefaultCubeServiceImpl returns null from createCube,
 * createDelegate and createView.
 */
public interface ICubeService {
  /** A new card for the config (the cube instance that createCubeInstance makes), or null. */
  default IPoiLynxKitDelegate createCube(CubeConfig config) {
    return createCubeInstance(config);
  }

  /** Makes the cube instance of a card; none by default. */
  default IPoiLynxKitDelegate createCubeInstance(CubeConfig config) {
    return null;
  }
  
  /**
   * bindDelegate and unbindDelegate take the same name and value, so the two calls are meant to be
   * paired.
   */
  void bindDelegate(IPoiLynxKitDelegate delegate, String name, String value);
  
  default void logEvent(String name, String value) {
    reportEvent(name, value);
  }

  /** Reports a named event with its value to the bound cards; nothing by default. */
  default void reportEvent(String name, String value) {
  }
  
  void unbindDelegate(IPoiLynxKitDelegate delegate, String name, String value);
  
  IPoiLynxKitDelegate createDelegate(ILynxKitViewService kitViewService);
  
  ContextProviderFactory createContextProviderFactory(Map<String, Object> params);
  
  View createView(XContextProviderFactory providerFactory);
  
  void onCubeInit();
  
  void reportJsonEvent(String event, JSONObject params);
  
  void reportJsonEventWithTarget(String event, String target, JSONObject params);
}
