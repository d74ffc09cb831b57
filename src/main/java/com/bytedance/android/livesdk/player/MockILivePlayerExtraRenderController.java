/*
 * Implements ILivePlayerExtraRenderController with fixed answers: false, 0 or null for queries,
 * empty bodies for commands, and a new object for the event hub and player context on each call.
 * It keeps no state, so calls can come in any order and none of them affects a later one.
 */
package com.bytedance.android.livesdk.player;

import android.content.Context;
import android.view.View;

import com.bytedance.android.livesdkapi.model.PlayerExtraRenderInfo;
import com.bytedance.android.livesdkapi.model.PlayerExtraRenderLayoutConfig;
import com.bytedance.android.livesdkapi.model.PlayerMainApplyConfig;
import com.bytedance.android.livesdkapi.model.PlayerMainRenderLayoutConfig;
import com.bytedance.android.livesdkapi.model.RenderDescInfo;
import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController;
import com.bytedance.android.livesdkapi.roomplayer.LivePlayerView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public final class MockILivePlayerExtraRenderController implements ILivePlayerExtraRenderController {
  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final boolean isUgcRoom() {
    // Both room-kind checks always report false, so code that branches on them takes the non-UGC,
    // non-game path.
    return false;
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final boolean isGameRoom() {
    return false;
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final int getGameLayoutType() {
    // Reports layout type 0 and a description height of 0, so no space is reserved for extra
    // render layout.
    return 0;
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final boolean needLogDescViewShow() {
    return false;
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final View curExtraRenderView() {
    // Neither view getter ever returns a View, so callers must handle null before adding either
    // one to a hierarchy.
    return null;
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final View curExtraDescView() {
    return null;
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final int mainFrameDescViewHeight() {
    return 0;
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final PlayerExtraRenderInfo renderInfo() {
    // No render info is kept, so this returns null even after enable has been called with a
    // PlayerExtraRenderInfo.
    return null;
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final EventHub eventHub() {
    // Each call builds a new event hub, and each of its getters builds new LiveData in turn, so
    // listeners attached through one call are never reached by another.
    return new MockILivePlayerExtraRenderController$eventHub$1();
  }

  /**
   * The injected service and the logger service further down are both dropped, so this controller
   * never calls back into the room.
   */
  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final void injectRoomStatusService(ILivePlayerExtraRenderController.RoomStatusService roomStatusService) {
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final Object getPlayerContext() {
    // Returns a new plain Object on every call, so two calls never return the same context.
    return new Object();
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final String appLogStreamLayout() {
    // The stream layout string for app logs is always null.
    return null;
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final void showExtraRender() {
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final void hideExtraRender() {
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final void forceReCrop() {
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final void enable(PlayerExtraRenderInfo playerExtraRenderInfo) {
    // The render info goes only to CheckNpeV2 and is then ignored, so isEnable keeps returning
    // false after this call.
    CheckNpeV2.throwNpe1(playerExtraRenderInfo, 0);
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final void setRoomLoggerService(ILivePlayerExtraRenderController.IRoomLoggerService roomLoggerService) {
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final void onBindNewLivePlayerView(LivePlayerView livePlayerView) {
    CheckNpeV2.throwNpe1(livePlayerView, 0);
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final void onFoldDeviceStateChanged() {
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final boolean isEnable() {
    // Always false, because enable and disable change nothing.
    return false;
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final boolean isGameRenderEnable() {
    // The answer comes from the interface's DefaultImpls helper with this instance, so it depends
    // on that helper and on what this class reports, such as isEnable being false.
    return ILivePlayerExtraRenderController.DefaultImpls.isGameRenderEnable(this);
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final void onScreenLandscape(boolean z) {
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final void onScreenPortrait() {
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final void updateRoomDescInfoByMessage(RenderDescInfo renderDescInfo) {
    CheckNpeV2.throwNpe1(renderDescInfo, 0);
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final void putSjbUgcExtraRenderParams(Map<String, String> map) {
    // The parameter map is passed to CheckNpeV2 and then dropped, so its entries never reach any
    // render.
    CheckNpeV2.throwNpe1(map, 0);
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final void updateExtraRenderBackground(View view) {
    // The background view is only passed to CheckNpeV2, so it is never attached or changed.
    CheckNpeV2.throwNpe1(view, 0);
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final void invisibleExtraRender(boolean z) {
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final void disable() {
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final void destroy() {
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final void log(String str, boolean z) {
    // The message string goes to CheckNpeV2 only, and the boolean is unused, so nothing is logged.
    CheckNpeV2.throwNpe1(str, 0);
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final void updateExtraRenderLayoutConfig(PlayerMainRenderLayoutConfig playerMainRenderLayoutConfig, PlayerExtraRenderLayoutConfig playerExtraRenderLayoutConfig) {
    // Only the main layout config goes through CheckNpeV2. The extra layout config is neither
    // checked nor used.
    CheckNpeV2.throwNpe1(playerMainRenderLayoutConfig, 0);
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final PlayerMainApplyConfig calculateMainRenderSize(PlayerMainRenderLayoutConfig playerMainRenderLayoutConfig) {
    CheckNpeV2.throwNpe1(playerMainRenderLayoutConfig, 0);
    // After the check, this returns null rather than a computed PlayerMainApplyConfig, so callers
    // must handle null before applying sizes.
    return null;
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final View createInteractShadowView(ILivePlayerExtraRenderController.ClickListener clickListener, Context context) {
    CheckNpeV2.throwNpe1(clickListener, 0);
    // Only the click listener is checked, the context is unused, and no shadow view is ever
    // created. That leaves nothing for destroyInteractShadowView to remove.
    return null;
  }

  @Override // com.bytedance.android.livesdkapi.roomplayer.ILivePlayerExtraRenderController
  public final void destroyInteractShadowView() {
  }
}
