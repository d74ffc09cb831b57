/*
 * Declares the live player service. It creates, looks up and destroys player clients, and it hands
 * out the preload service, the feature manager, the VQoS logger, the DNS optimizer, the XLive
 * player and the host service. Clients are found by identifier, and updatePlayerIdentifier re-keys
 * one. stopAllWithShownClientContext returns read-only contexts, and playClientByClientContext
 * accepts one of them, so a stopped client can be played again from its context. Event observers
 * and features are registered on the service, not on a single client.
 */
package com.bytedance.android.livesdkapi.roomplayer;

import android.content.Context;
import com.bytedance.android.live.livepullstream.api.ILiveStatusErrorView;
import com.bytedance.android.live.room.IDnsOptimizer;
import com.bytedance.android.livesdkapi.host.ILivePlayerHostService;
import com.bytedance.android.livesdkapi.player.ILivePlayerFeatureManager;
import com.bytedance.android.livesdkapi.player.ITTVideoEnginePlayListener;
import com.bytedance.android.livesdkapi.player.preload.ILivePlayerPreloadService;
import com.bytedance.android.livesdkapi.view.IRenderView;
import com.bytedance.android.livesdkapi.xlive.IXLivePlayer;
import java.lang.ref.WeakReference;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The live player service: makes and keeps the player clients, preloads streams, and hands out the player's features and loggers.
 */
public interface ILivePlayerService {
    boolean getInterceptStream();
    boolean isInit();
    void setInterceptStream(boolean intercept);
    /**
     * The clients are held through WeakReference, so the list keeps none of them alive. An entry's
     * get() can return null once its client has been collected, and callers must check for that.
     */
    List<WeakReference<ILivePlayerClient>> allPlayerClients();
    void checkAudioMixedEvent(ILivePlayerClient iLivePlayerClient, int code);
    ILivePlayerFeatureManager featureManager();
    int getCacheClientSize();
    ILivePlayerPreloadService getPreloadService();
    boolean isPlaying(ILivePlayerScene iLivePlayerScene);
    boolean playerStabilityOptEnable();
    List<LivePlayerReadOnlyContext> stopAllWithShownClientContext();
    ITTVideoEnginePlayListener ttVideoEnginePlayListener();
    IDnsOptimizer dnsOptimizer();
    void destroyClient(ILivePlayerClient iLivePlayerClient);
    ILivePlayerVqosLogger vqosLogger();
    void inject(ILivePlayerHostService iLivePlayerHostService, boolean flag);
    /**
     * Returns a boolean, so a caller learns whether the client's identifier was changed.
     */
    boolean updatePlayerIdentifier(ILivePlayerClient iLivePlayerClient, String identifier);
    ILivePlayerClient getClientWithIdentifier(String identifier);
    ILivePlayerStatusController getPlayerLiveStatusController(AbsLivePlayerView absLivePlayerView);
    /**
     * A second lookup by identifier; it differs from getClientWithIdentifier in ignoring the scene
     * the client was created in.
     */
    ILivePlayerClient getClientWithIdentifierIgnoreCreateScene(String identifier);
    /**
     * Returns a list, because more than one preview client may share one identifier.
     */
    List<ILivePlayerClient> getPreviewClientListWithIdentifier(String identifier);
    IXLivePlayer xlive();
    /**
     * Builds a new client from a LivePlayerConfig, which carries the client's scene, identifier
     * and options.
     */
    ILivePlayerClient createClient(LivePlayerConfig livePlayerConfig);
    void playClientByClientContext(LivePlayerReadOnlyContext livePlayerReadOnlyContext);
    void registerLivePlayerFeature(ILivePlayerFeature iLivePlayerFeature);
    void registerPlayerEventObserver(ILivePlayerEventObserver iLivePlayerEventObserver);
    void removePlayerEventObserver(ILivePlayerEventObserver iLivePlayerEventObserver);
    ILiveStatusErrorView getLiveStatusErrorView(Context context, ILivePlayerScene iLivePlayerScene);
    <T> T getConfig(Class<T> cls);
    ILivePlayerHostService hostService();
    /**
     * The RenderViewType picks the Android view behind the returned render view: either a
     * SurfaceView or a TextureView.
     */
    IRenderView createRenderView(Context context, IRenderView.RenderViewType renderViewType);
}
