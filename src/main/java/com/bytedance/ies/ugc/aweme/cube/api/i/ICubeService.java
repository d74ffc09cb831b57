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
  IPoiLynxKitDelegate createCube(CubeConfig config);
  
  /**
   * bindDelegate and unbindDelegate take the same name and value, so the two calls are meant to be
   * paired.
   */
  void bindDelegate(IPoiLynxKitDelegate delegate, String name, String value);
  
  void logEvent(String name, String value);
  
  void unbindDelegate(IPoiLynxKitDelegate delegate, String name, String value);
  
  IPoiLynxKitDelegate createDelegate(ILynxKitViewService kitViewService);
  
  ContextProviderFactory createContextProviderFactory(Map<String, Object> params);
  
  View createView(XContextProviderFactory providerFactory);
  
  void onCubeInit();
  
  void reportJsonEvent(String event, JSONObject params);
  
  void reportJsonEventWithTarget(String event, String target, JSONObject params);
}
