/*
 * Implements the player service with inert objects instead of players: accessors such as
 * createClient, xlive, vqosLogger and featureManager each return a newly built object, while
 * lookups return null or an empty list and registration methods keep nothing. No service-level
 * state exists, so isInit stays false, setInterceptStream is forgotten, and allPlayerClients stays
 * empty even after createClient. getConfig is the one method doing real work: it instantiates the
 * requested class reflectively.
 */
package com.bytedance.android.livesdk.player;

import android.content.Context;

import com.bytedance.android.live.livepullstream.api.ILiveStatusErrorView;
import com.bytedance.android.live.room.IDnsOptimizer;
import com.bytedance.android.livesdkapi.host.ILivePlayerHostService;
import com.bytedance.android.livesdkapi.player.ILivePlayerFeatureManager;
import com.bytedance.android.livesdkapi.player.ITTVideoEnginePlayListener;
import com.bytedance.android.livesdkapi.player.preload.ILivePlayerPreloadService;
import com.bytedance.android.livesdkapi.roomplayer.AbsLivePlayerView;
import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerClient;
import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerEventObserver;
import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerFeature;
import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerScene;
import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerService;
import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerStatusController;
import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerVqosLogger;
import com.bytedance.android.livesdkapi.roomplayer.LivePlayerConfig;
import com.bytedance.android.livesdkapi.roomplayer.LivePlayerReadOnlyContext;
import com.bytedance.android.livesdkapi.view.IRenderView;
import com.bytedance.android.livesdkapi.xlive.IXLivePlayer;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MockLivePlayerService implements ILivePlayerService {
    @Override
    public final boolean getInterceptStream() {
        return false;
    }

    @Override
    public final boolean isInit() {
        return false;
    }

    /**
     * The flag is dropped, so getInterceptStream still returns false after
     * setInterceptStream(true).
     */
    @Override
    public final void setInterceptStream(boolean intercept) {
    }

    /**
     * Empty list from Kotlin's CollectionsKt, so clients built by createClient are never tracked
     * here; getCacheClientSize likewise stays 0.
     */
    @Override
    public final List<WeakReference<ILivePlayerClient>> allPlayerClients() {
        return CollectionsKt.emptyList();
    }

    @Override
    public final void checkAudioMixedEvent(ILivePlayerClient iLivePlayerClient, int code) {
    }

    @Override
    public final ILivePlayerFeatureManager featureManager() {
        return new MockLivePlayerService$featureManager$1();
    }

    @Override
    public final int getCacheClientSize() {
        return 0;
    }

    @Override
    public final ILivePlayerPreloadService getPreloadService() {
        return new MockLivePlayerService$getPreloadService$1();
    }

    @Override
    public final boolean isPlaying(ILivePlayerScene iLivePlayerScene) {
        return false;
    }

    @Override
    public final boolean playerStabilityOptEnable() {
        return false;
    }

    @Override
    public final List<LivePlayerReadOnlyContext> stopAllWithShownClientContext() {
        return CollectionsKt.emptyList();
    }

    @Override
    public final ITTVideoEnginePlayListener ttVideoEnginePlayListener() {
        return new MockLivePlayerService$ttVideoEnginePlayListener$1();
    }

    @Override
    public final IDnsOptimizer dnsOptimizer() {
        return null;
    }

    /**
     * Nothing is released; the client is only passed to CheckNpeV2.throwNpe1.
     */
    @Override
    public final void destroyClient(ILivePlayerClient iLivePlayerClient) {
        CheckNpeV2.throwNpe1(iLivePlayerClient, 0);
    }

    @Override
    public final ILivePlayerVqosLogger vqosLogger() {
        return new MockLivePlayerService$vqosLogger$1();
    }

    @Override
    public final void inject(ILivePlayerHostService iLivePlayerHostService, boolean flag) {
        CheckNpeV2.throwNpe1(iLivePlayerHostService, 0);
    }

    /**
     * Returns false once CheckNpeV2.throwNpe2 returns, so getClientWithIdentifier still cannot
     * find the client under the new identifier.
     */
    @Override
    public final boolean updatePlayerIdentifier(ILivePlayerClient iLivePlayerClient, String identifier) {
        CheckNpeV2.throwNpe2(iLivePlayerClient, identifier, 0, 0);
        return false;
    }

    /**
     * No client is ever found, since the identifier only reaches CheckNpeV2.throwNpe1;
     * getClientWithIdentifierIgnoreCreateScene behaves the same.
     */
    @Override
    public final ILivePlayerClient getClientWithIdentifier(String identifier) {
        CheckNpeV2.throwNpe1(identifier, 0);
        return null;
    }

    /**
     * absLivePlayerView is not handed to the controller; a new controller comes back per call with
     * no view or client attached.
     */
    @Override
    public final ILivePlayerStatusController getPlayerLiveStatusController(AbsLivePlayerView absLivePlayerView) {
        CheckNpeV2.throwNpe1(absLivePlayerView, 0);
        return new MockLivePlayerService$getPlayerLiveStatusController$1();
    }

    @Override
    public final ILivePlayerClient getClientWithIdentifierIgnoreCreateScene(String identifier) {
        CheckNpeV2.throwNpe1(identifier, 0);
        return null;
    }

    @Override
    public final List<ILivePlayerClient> getPreviewClientListWithIdentifier(String identifier) {
        CheckNpeV2.throwNpe1(identifier, 0);
        return CollectionsKt.emptyList();
    }

    @Override
    public final IXLivePlayer xlive() {
        return new MockLivePlayerService$xlive$1();
    }

    /**
     * livePlayerConfig is not passed to the new client, whose context() builds its own config
     * around a scene that reports an empty scene string, so settings in livePlayerConfig never
     * reach the client.
     */
    @Override
    public final ILivePlayerClient createClient(LivePlayerConfig livePlayerConfig) {
        CheckNpeV2.throwNpe1(livePlayerConfig, 0);
        return new MockLivePlayerService$createClient$1();
    }

    @Override
    public final void playClientByClientContext(LivePlayerReadOnlyContext livePlayerReadOnlyContext) {
        CheckNpeV2.throwNpe1(livePlayerReadOnlyContext, 0);
    }

    /**
     * Registered features and observers are not retained, so removePlayerEventObserver has nothing
     * to remove.
     */
    @Override
    public final void registerLivePlayerFeature(ILivePlayerFeature iLivePlayerFeature) {
        CheckNpeV2.throwNpe1(iLivePlayerFeature, 0);
    }

    @Override
    public final void registerPlayerEventObserver(ILivePlayerEventObserver iLivePlayerEventObserver) {
        CheckNpeV2.throwNpe1(iLivePlayerEventObserver, 0);
    }

    @Override
    public final void removePlayerEventObserver(ILivePlayerEventObserver iLivePlayerEventObserver) {
        CheckNpeV2.throwNpe1(iLivePlayerEventObserver, 0);
    }

    /**
     * The scene argument is ignored; only context is kept, inside the returned view.
     */
    @Override
    public final ILiveStatusErrorView getLiveStatusErrorView(Context context, ILivePlayerScene iLivePlayerScene) {
        CheckNpeV2.throwNpe1(context, 0);
        return new MockLivePlayerService$getLiveStatusErrorView$1(context);
    }

    /**
     * Builds a new instance of cls through Class.newInstance, so cls needs an accessible
     * no-argument constructor; a class without one makes newInstance throw InstantiationException.
     * Any exception, checked ones from the constructor included, leaves this method as it was
     * thrown, because the catch hands it to rethrow instead of wrapping it. Example:
     * getConfig(ArrayList.class) yields a new empty ArrayList.
     */
    @Override
    public final <T> T getConfig(Class<T> cls) {
        try {
            CheckNpeV2.throwNpe1(cls, 0);
            return cls.newInstance();
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw statement is never reached; it exists so the
            // catch block needs no return value.
            throw rethrow(throwable);
        }
    }

    @Override
    public final ILivePlayerHostService hostService() {
        return null;
    }

    @Override
    public final IRenderView createRenderView(Context context, IRenderView.RenderViewType renderViewType) {
        // Context and view type go only to CheckNpeV2.throwNpe2; the same kind of render view
        // comes back whatever type is requested.
        CheckNpeV2.throwNpe2(context, renderViewType, 0, 0);
        return new MockLivePlayerService$createRenderView$1();
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and has no runtime effect, so thrown passes through with its
        // original type.
        throw (T) thrown;
    }
}
