/*
 * Supplies a fallback cube service that makes no cards, delegates or views. createCube,
 * createDelegate and createView return null, and createCube also logs an error. The event and bind
 * methods only pass their arguments to CheckNpeV2. createContextProviderFactory returns a new
 * empty factory on each call. Callers must therefore handle null from the factory methods whenever
 * this fallback is in use.
 */
package com.bytedance.ies.ugc.aweme.cube.api.impl;

import android.view.View;

import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.bullet.service.base.lynx.ILynxKitViewService;
import com.bytedance.ies.ugc.aweme.cube.api.config.CubeConfig;
import com.bytedance.ies.ugc.aweme.cube.api.i.ICubeService;
import com.bytedance.ies.ugc.aweme.cube.api.i.IPoiLynxKitDelegate;
import com.bytedance.ies.xbridge.model.context.XContextProviderFactory;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import org.json.JSONObject;

public final class DefaultCubeServiceImpl implements ICubeService {
  @Override
  public ContextProviderFactory createContextProviderFactory(Map<String, Object> params) {
    // The params are ignored and each call gets its own new factory.
    return new ContextProviderFactory();
  }
  
  @Override
  public IPoiLynxKitDelegate createCube(CubeConfig config) {
    CheckNpeV2.throwNpe1(config, 0);
    // Logs under the tag Cube at error level, then returns null, so callers get no card.
    ALog.e("Cube", "DefaultCubeServiceImpl createCubeInstance invoked");
    return null;
  }
  
  @Override
  public void bindDelegate(IPoiLynxKitDelegate delegate, String name, String value) {
    CheckNpeV2.throwNpe1(name, 0);
  }
  
  @Override
  public void logEvent(String name, String value) {
    // Overriding logEvent means reportEvent is never reached from here.
    CheckNpeV2.throwNpe2(name, value, 0, 0);
  }
  
  @Override
  public void unbindDelegate(IPoiLynxKitDelegate delegate, String name, String value) {
    CheckNpeV2.throwNpe1(name, 0);
  }
  
  @Override
  public IPoiLynxKitDelegate createDelegate(ILynxKitViewService kitViewService) {
    CheckNpeV2.throwNpe1(kitViewService, 0);
    // After the check it returns null, so no delegate is ever made.
    return null;
  }
  
  @Override
  public View createView(XContextProviderFactory providerFactory) {
    // The factory is not checked and no view is made.
    return null;
  }
  
  @Override
  public void onCubeInit() {}
  
  @Override
  public void reportJsonEvent(String event, JSONObject params) {
    CheckNpeV2.throwNpe2(event, params, 0, 0);
  }
  
  @Override
  public void reportJsonEventWithTarget(String event, String target, JSONObject params) {
    // Only the event is checked; target and params pass unchecked.
    CheckNpeV2.throwNpe1(event, 0);
  }
}
