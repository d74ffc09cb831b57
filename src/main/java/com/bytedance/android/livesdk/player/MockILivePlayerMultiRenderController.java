/*
 * Implements ILivePlayerMultiRenderController with no state. Layout and display calls pass their
 * arguments to CheckNpeV2 and do nothing more, and queries return false, null or empty values,
 * with a new event hub on each call.
 */
package com.bytedance.android.livesdk.player;

import com.bytedance.android.livesdkapi.model.PlayerMainApplyConfig;
import com.bytedance.android.livesdkapi.model.PlayerMultiDisplay;
import com.bytedance.android.livesdkapi.model.PlayerMultiLayoutConfig;
import com.bytedance.android.livesdkapi.model.PlayerMultiRenderInfo;
import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerMultiRenderController;
import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerScene;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MockILivePlayerMultiRenderController implements ILivePlayerMultiRenderController {
  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerMultiRenderController
  public final PlayerMainApplyConfig updateMultiLayout(ILivePlayerScene iLivePlayerScene, PlayerMultiLayoutConfig playerMultiLayoutConfig, String str) {
    // All three arguments go through CheckNpeV2, then the result is always null and no layout is
    // applied. Callers must handle null before applying sizes.
    CheckNpeV2.throwNpe3(iLivePlayerScene, playerMultiLayoutConfig, str, 0, 0, 0);
    return null;
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerMultiRenderController
  public final void handleMultiDisplay(PlayerMultiDisplay playerMultiDisplay, String str) {
    // The display description and string are only checked, never rendered.
    CheckNpeV2.throwNpe2(playerMultiDisplay, str, 0, 0);
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerMultiRenderController
  public final void setMultiRenderVisibility(int i, Integer num) {
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerMultiRenderController
  public final void cropMultiRender(String str, boolean z) {
    CheckNpeV2.throwNpe1(str, 0);
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerMultiRenderController
  public final boolean isEnable() {
    return false;
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerMultiRenderController
  public final boolean enable(PlayerMultiDisplay playerMultiDisplay) {
    CheckNpeV2.throwNpe1(playerMultiDisplay, 0);
    // Reports that enabling failed by returning false, which matches isEnable always being false.
    return false;
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerMultiRenderController
  public final void disable() {
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerMultiRenderController
  public final PlayerMultiRenderInfo renderInfo() {
    // Unlike renderInfo in the extra-render controller, this never returns null. It is a new
    // PlayerMultiRenderInfo with a null first value and an empty map.
    return new PlayerMultiRenderInfo(null, MapsKt.emptyMap());
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerMultiRenderController
  public final ILivePlayerMultiRenderController.EventHub eventHub() {
    // Each call returns a new hub, so observers attached through different calls share nothing.
    return new MockILivePlayerMultiRenderController$eventHub$1();
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerMultiRenderController
  public final Map<String, String> commonLogParams() {
    // Returns an empty map, so merging these log params into another map adds no keys.
    return MapsKt.emptyMap();
  }
}
