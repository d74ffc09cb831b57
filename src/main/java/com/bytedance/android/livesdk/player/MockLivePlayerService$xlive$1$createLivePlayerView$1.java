/*
 * Implements a player view with no client behind it: client() and playerView() return null, the
 * lifecycle and list-cell callbacks keep no state, and invokeAction returns false.
 * createPlayerView builds a new blank View from the application context each time, and config() a
 * new default XLivePlayerViewConfig, so neither result is shared between calls.
 */
package com.bytedance.android.livesdk.player;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerClient;
import com.bytedance.android.livesdkapi.xlive.IXLivePlayerView;
import com.bytedance.android.livesdkapi.xlive.XLivePlayerViewConfig;
import com.bytedance.ies.ugc.appcontext.ApplicationHolder;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MockLivePlayerService$xlive$1$createLivePlayerView$1 implements IXLivePlayerView {
    @Override
    public final ILivePlayerClient client() {
        return null;
    }

    @Override
    public final void destroy() {
    }

    /**
     * action and params go to CheckNpeV2.throwNpe2; no action runs, and false comes back for every
     * name.
     */
    @Override
    public final boolean invokeAction(String action, HashMap<String, Object> params) {
        CheckNpeV2.throwNpe2(action, params, 0, 0);
        return false;
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onListCellAppear(String cellId) {
        CheckNpeV2.throwNpe1(cellId, 0);
    }

    @Override
    public final void onListCellDisAppear(String cellId) {
        CheckNpeV2.throwNpe1(cellId, 0);
    }

    @Override
    public final void onListCellPrepareForReuse(String cellId) {
        CheckNpeV2.throwNpe1(cellId, 0);
    }

    @Override
    public final void onPropsUpdated() {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        CheckNpeV2.throwNpe1(view, 0);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        CheckNpeV2.throwNpe1(view, 0);
    }

    @Override
    public final XLivePlayerViewConfig config() {
        return new XLivePlayerViewConfig();
    }

    /**
     * Builds from the application context held by ApplicationHolder, not from any caller-supplied
     * context; a new View comes back on each call, while playerView() stays null.
     */
    @Override
    public final View createPlayerView() {
        return new View(ApplicationHolder.getApplication().getApplicationContext());
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void play() {
    }

    @Override
    public final View playerView() {
        return null;
    }

    /**
     * callback is never invoked, so code waiting to be handed a lifecycle owner gets none.
     */
    @Override
    public final void resumePlay(Function1<? super LifecycleOwner, Unit> callback) {
    }

    @Override
    public final void sendCustomEvents(String event, Map<String, ? extends Object> params) {
        CheckNpeV2.throwNpe2(event, params, 0, 0);
    }

    @Override
    public final void stop() {
    }
}
