/*
 * Captures two objects and a flag, and on invoke runs one of three nearby-feed bodies chosen by
 * kind. Kind 0 registers live-player event observers for a lifecycle owner. Kind 1 binds a
 * guess-like feed item to a view model. Kind 2 fills a NearbyFeedParams for a page type. The flag
 * gates kinds 0 and 1 entirely and picks the refresh mode in kind 2. The second constructor fills
 * the fields in the layout kind 0 reads. Each body returns Unit; unknown kinds return null.
 */
package kotlin.jvm.internal;

import common.FeedItemData;
import common.FeedTypeMapper;
import common.NearbyFeedParams;
import common.NearbyLayoutFactory;
import common.NearbyMode;
import common.NearbyOptionsProvider;
import common.NearbyPageChecker;
import common.NearbyPageConfigCompanion;
import common.NearbyPageExtra;
import common.NearbyPageExtraHelper;
import common.NearbyPageUtils;
import common.PlayerStateHolder;
import common.StringUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LifeMallFeedsStaggeredGridLayoutManagerV2;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerClient;
import com.bytedance.android.livesdkapi.roomplayer.IRoomEventHub;
import com.bytedance.locallife.aweme.groupon.container.api.ConfigDataWrapper;
import com.bytedance.locallife.aweme.groupon.container.api.NearbyPageConfig;
import com.bytedance.locallife.groupon.guesslike.contain.GuessLikeContainer;
import com.bytedance.locallife.groupon.guesslike.view.viewmodel.BaseViewModel;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;
import com.ss.android.ugc.aweme.live.player.LivePlayHelper;
import com.ss.android.ugc.aweme.live.player.LivePlayHelper$registerPlayerEventListener$1;
import com.ss.android.ugc.aweme.live.player.LivePlayHelper$registerPlayerEventListener$2;
import com.ss.android.ugc.aweme.live.player.LivePlayHelper$registerPlayerEventListener$3;
import com.ss.android.ugc.aweme.live.player.LivePlayHelper$registerPlayerEventListener$4;
import com.ss.android.ugc.aweme.live.player.LivePlayHelper$registerPlayerEventListener$5;
import com.ss.android.ugc.aweme.live.player.LivePlayHelper$registerPlayerEventListener$6;
import com.ss.android.ugc.aweme.nearby.NearbyFeedStyle;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS34S0210000_7 extends Lambda implements Function1 {
    /**
     * Fixed at construction; selects the body in invoke.
     */
    public final int kind;
    /**
     * A LivePlayHelper for kind 0, a GuessLikeContainer for kind 1, and a NearbyPageType for kind
     * 2.
     */
    public Object first;
    /**
     * A possibly null Function1 callback for kind 0, a possibly null BaseViewModel for kind 1, and
     * a NearbyOptionsProvider for kind 2.
     */
    public Object second;
    public boolean flag;

    public static final Object observeLivePlayer(ALambdaS34S0210000_7 nearbyLiveLambda, Object obj) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
        CheckNpeV2.throwNpe1(lifecycleOwner, 0);
        // With the flag off, nothing is registered and the callback does not run.
        if (nearbyLiveLambda.flag) {
            LivePlayHelper livePlayHelper = (LivePlayHelper) nearbyLiveLambda.first;
            final Function1 callback = (Function1) nearbyLiveLambda.second;
            // A new holder is made on each call; only the play-prepared observer receives it,
            // while the other five observers receive the helper.
            final PlayerStateHolder playerStateHolder = new PlayerStateHolder();
            ILivePlayerClient iLivePlayerClient = livePlayHelper.playerClient;
            // Observers are registered only if the helper has a player client with an event hub,
            // and each one is registered against the given lifecycle owner.
            if (iLivePlayerClient != null) {
                final IRoomEventHub eventHub = iLivePlayerClient.getEventHub();
                if (eventHub != null) {
                    eventHub.getFirstFrame().observe(lifecycleOwner, new LivePlayHelper$registerPlayerEventListener$1(livePlayHelper));
                    eventHub.getPlayPrepared().observe(lifecycleOwner, new LivePlayHelper$registerPlayerEventListener$2(playerStateHolder));
                    eventHub.getSeiUpdate().observe(lifecycleOwner, new LivePlayHelper$registerPlayerEventListener$3(livePlayHelper));
                    eventHub.getVideoSizeChanged().observe(lifecycleOwner, new LivePlayHelper$registerPlayerEventListener$4(livePlayHelper));
                    eventHub.getStopped().observe(lifecycleOwner, new LivePlayHelper$registerPlayerEventListener$5(livePlayHelper));
                    eventHub.getPlayComplete().observe(lifecycleOwner, new LivePlayHelper$registerPlayerEventListener$6(livePlayHelper));
                }
            }
            // The callback runs after registration, and it runs even when no client or hub was
            // available.
            if (callback != null) {
                callback.invoke(lifecycleOwner);
            }
        }
        return Unit.INSTANCE;
    }

    public static final Object updateGuessLikeItem(ALambdaS34S0210000_7 nearbyLiveLambda, Object obj) {
        RecyclerView recyclerView;
        Integer num = (Integer) obj;
        // Nothing happens unless the flag is on, a position was given, the container has a
        // recycler view and that view's layout manager is the staggered grid type.
        if (nearbyLiveLambda.flag && num != null && (recyclerView = ((GuessLikeContainer) nearbyLiveLambda.first).getRecyclerView()) != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LifeMallFeedsStaggeredGridLayoutManagerV2) {
                LifeMallFeedsStaggeredGridLayoutManagerV2 staggeredLayoutManager = (LifeMallFeedsStaggeredGridLayoutManagerV2) layoutManager;
                if (staggeredLayoutManager != null) {
                    int position = num;
                    BaseViewModel baseViewModel = (BaseViewModel) nearbyLiveLambda.second;
                    // The item is read from the layout manager's z member at the given position.
                    FeedItemData data = staggeredLayoutManager.z.getData(position);
                    // Binding goes both ways, and the view model is still handed the data when
                    // that data is null.
                    if (data != null) {
                        data.bindViewModel(baseViewModel);
                    }
                    if (baseViewModel != null) {
                        baseViewModel.bindItemData(data);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public static final Object configureNearbyPage(ALambdaS34S0210000_7 nearbyLiveLambda, Object obj) {
        NearbyFeedParams nearbyFeedParams = (NearbyFeedParams) obj;
        CheckNpeV2.throwNpe1(nearbyFeedParams, 0);
        // Mode is set to PRIMARY first, and the end mode is set to SECONDARY last.
        nearbyFeedParams.setMode(NearbyMode.PRIMARY);
        nearbyFeedParams.setFeedType(FeedTypeMapper.toFeedType((NearbyPageType) nearbyLiveLambda.first));
        // Tabbed page types get 3 spans; all others get 0.
        nearbyFeedParams.setSpanCount(!NearbyPageChecker.isTabbed((NearbyPageType) nearbyLiveLambda.first) ? 0 : 3);
        nearbyFeedParams.setLayout(NearbyLayoutFactory.create());
        nearbyFeedParams.setPreload(true);
        nearbyFeedParams.setOffset(0);
        nearbyFeedParams.setStyle(NearbyFeedStyle.FULL.ordinal());
        nearbyFeedParams.setOptions(((NearbyOptionsProvider) nearbyLiveLambda.second).getOptions());
        // i holds the refresh mode: 0 by default, or 1 when the flag is set.
        int i = 0;
        nearbyFeedParams.setTabType(NearbyPageUtils.getPageTitle((NearbyPageType) nearbyLiveLambda.first));
        NearbyPageConfigCompanion companion = NearbyPageConfig.Companion;
        NearbyPageType nearbyPageType = (NearbyPageType) nearbyLiveLambda.first;
        companion.getClass();
        // Category comes from the page config's data wrapper and is null when either is missing,
        // before StringUtils.nullToDefault with an empty default is applied below.
        NearbyPageConfig config = NearbyPageConfigCompanion.getConfig(nearbyPageType);
        ConfigDataWrapper wrapper;
        String category;
        if (config != null && (wrapper = config.getDataWrapper()) != null) {
            category = wrapper.getCategory();
        } else {
            category = null;
        }
        nearbyFeedParams.setCategory(StringUtils.nullToDefault(category, ""));
        if (nearbyLiveLambda.flag) {
            i = 1;
        }
        nearbyFeedParams.setRefreshMode(i);
        NearbyPageExtra extra = NearbyPageExtraHelper.getExtra((NearbyPageType) nearbyLiveLambda.first);
        // The page key is null when the page type has no extra.
        nearbyFeedParams.setPageKey(extra != null ? extra.pageKey : null);
        nearbyFeedParams.setEndMode(NearbyMode.SECONDARY);
        return Unit.INSTANCE;
    }

    public ALambdaS34S0210000_7(Object first, Object second, boolean flag, int kind) {
        // Passes arity 1 to Lambda, matching Function1.
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Stores enabled as flag, the helper as first and function1 as second, which is the layout
     * that kind 0 reads.
     */
    public ALambdaS34S0210000_7(boolean enabled, LivePlayHelper livePlayHelper, Room room, boolean ignoredFlag, Function1 function1, int kind) {
        super(1);
        this.kind = kind;
        this.flag = enabled;
        this.first = livePlayHelper;
        this.second = function1;
    }

    // Runs the body selected by kind.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 1 breaks out of the switch and reaches the updateGuessLikeItem call after it; kinds
        // outside 0 to 2 return null.
        switch (this.kind) {
            case 0:
                return observeLivePlayer(this, obj);
            case 1:
                break;
            case 2:
                return configureNearbyPage(this, obj);
            default:
                return null;
        }
        return updateGuessLikeItem(this, obj);
    }
}
