/*
 * Declares a player view of the XLive player. It wraps an ILivePlayerClient and creates the
 * Android view that plays it. It is driven by attach and detach calls, by list-cell appear,
 * disappear and reuse calls keyed by cell id, by prop updates, and by play, pause and stop. Named
 * actions and custom events are passed in as maps.
 */
package com.bytedance.android.livesdkapi.xlive;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerClient;
import com.bytedance.ies.ugc.appcontext.ApplicationHolder;
import java.util.HashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A player view of the XLive player.
 */
public interface IXLivePlayerView {
    ILivePlayerClient client();
    void destroy();
    /**
     * The action is named by a string with its parameters in a map, and the boolean return value
     * reports a result to the caller.
     */
    boolean invokeAction(String action, HashMap<String, Object> params);
    void onAttach();
    void onDetach();
    /**
     * These three calls are keyed by cell id, so a view reused inside a list can tell which cell
     * it is serving.
     */
    void onListCellAppear(String cellId);
    void onListCellDisAppear(String cellId);
    void onListCellPrepareForReuse(String cellId);
    void onPropsUpdated();
    void onViewAttachedToWindow(View view);
    void onViewDetachedFromWindow(View view);
    XLivePlayerViewConfig config();
    View createPlayerView();
    void pause();
    void play();
    View playerView();
    /**
     * The callback receives a LifecycleOwner and returns nothing.
     */
    void resumePlay(Function1<? super LifecycleOwner, Unit> callback);
    void sendCustomEvents(String event, Map<String, ? extends Object> params);
    void stop();
}
