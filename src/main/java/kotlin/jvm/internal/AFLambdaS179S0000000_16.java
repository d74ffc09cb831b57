/*
 * Bundles 69 different one-argument callbacks into one Kotlin Function1 class, picked by an
 * integer index fixed at construction. invoke sends each call to the matching static invoke$N
 * body. get$arr$ keeps one shared instance per index, so callers reuse the same callback object,
 * and some bodies hand out another index's shared instance as a factory. The bodies fall into a
 * few groups: player commands and play-data setup; TypeParams predicates beside
 * VideoViewHolderProducerParams view-holder factories; pinch, gesture and flag setup; provider
 * registration; and forwarding of lifecycle calls. Setup bodies change their argument in place and
 * return Unit, predicates return a Boolean, and factories return the object they build.
 */
package kotlin.jvm.internal;

import common.LiveFeedTracker;
import common.SwitchFlags;
import common.LazyIntConfig;
import common.StoryUtils;
import common.AwemeRoomResolver;
import common.ConfigSettings;
import common.FeedFilter;
import common.InitTask;
import common.ViewUtils2;
import common.MuteSettings;
import common.InterceptorChain;
import common.EventTypeChecker;
import common.SwipeDirection;
import common.FeedTypeRules;
import common.PreviewEventChecker;
import common.LiveSettingHolder;
import common.FlagState2;
import common.DelayedTask;
import common.DelayedRunnable;
import common.SuperResolutionParams;
import common.PinchConfig;
import common.PinchModeMap;
import common.PinchModeAltMap;
import common.ClassHolder;
import common.AppLogger6;
import common.ConnectionManager;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.android.live.core.tetris.componentx.component.IComponentListener;
import com.bytedance.android.live.initialize.IWTOTask;
import com.bytedance.android.live.setting.ILiveSettingDepend;
import com.bytedance.android.live.setting.LiveSettingConfigBuilder;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.android.livesdkapi.depend.model.live.pay.PaidLiveData;
import com.bytedance.ies.ugc.aweme.horizon.utils.HorizonUtils;
import com.bytedance.ies.ugc.aweme.photos.service.PhotosService;
import com.ss.android.ugc.aweme.base.utils.ThreadUtils;
import com.ss.android.ugc.aweme.detail.ui.DetailFeedImageViewHolder;
import com.ss.android.ugc.aweme.familiar.feed.api.FamiliarFeedService;
import com.ss.android.ugc.aweme.familiar.feed.api.FeedPinchService;
import com.ss.android.ugc.aweme.feed.adapter.CarVideoViewHolder;
import com.ss.android.ugc.aweme.feed.adapter.ForwardFeedVideoViewHolder;
import com.ss.android.ugc.aweme.feed.adapter.IBaseFeedViewHolder;
import com.ss.android.ugc.aweme.feed.adapter.TypeParams;
import com.ss.android.ugc.aweme.feed.adapter.VideoErrorViewHolder;
import com.ss.android.ugc.aweme.feed.adapter.VideoViewHolderProducerParams;
import com.ss.android.ugc.aweme.feed.adapter.XiGuaVideoViewHolderV2;
import com.ss.android.ugc.aweme.feed.adapter.playable.InteractivePlayableVideoViewHolder;
import com.ss.android.ugc.aweme.feed.adapter.playable.PlayableVideoViewHolder;
import com.ss.android.ugc.aweme.feed.controller.DFeedOperateSimPlayerProvider;
import com.ss.android.ugc.aweme.feed.event.OnInternalEventListener;
import com.ss.android.ugc.aweme.feed.event.VideoEvent;
import com.ss.android.ugc.aweme.feed.formatlvideo.FormatFeedVideoViewHolder;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.monitor.LivePreviewMonitor;
import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.aweme.feed.service.FeedComponentServiceUtils;
import com.ss.android.ugc.aweme.feed.utils.AwemeUtils;
import com.ss.android.ugc.aweme.feed.viewholder.DetailAdLiveViewHolder;
import com.ss.android.ugc.aweme.feed.viewholder.DetailFeedLiveViewHolder;
import com.ss.android.ugc.aweme.feed.viewholder.DetailPreviewLiveViewHolder;
import com.ss.android.ugc.aweme.feed.viewholder.FeedCommonLiveViewHolder;
import com.ss.android.ugc.aweme.feed.viewholder.FeedTreasureBoxLiveViewHolder;
import com.ss.android.ugc.aweme.forward.service.ForwardService;
import com.ss.android.ugc.aweme.innerpush.api.model.InnerPushMessage;
import com.ss.android.ugc.aweme.live.init.LiveHostInitExecutor;
import com.ss.android.ugc.aweme.o.oplayer.client.gesture.detector.DVideoGestureDetectorParams;
import com.ss.android.ugc.aweme.o.oplayer.client.player.DIPlayData;
import com.ss.android.ugc.aweme.o.oplayer.config.DClientConfig;
import com.ss.android.ugc.aweme.o.oplayer.config.DCoverParams;
import com.ss.android.ugc.aweme.o.oplayer.config.DRenderParams;
import com.ss.android.ugc.aweme.player.sdk.api.PlayerCommand;
import com.ss.android.ugc.aweme.promotion.manager.ISocialPromotionTask;
import com.ss.android.ugc.aweme.search.entrance.component.business.loupe.interceptor.MainLoupeBuildParamsInterceptor;
import com.ss.android.ugc.aweme.search.entrance.component.business.loupe.interceptor.MainLoupePullSearchEventInterceptor;
import com.ss.android.ugc.aweme.search.entrance.component.business.loupe.interceptor.MainLoupeTabParamsInterceptor;
import com.ss.android.ugc.aweme.services.social.memories.sharememories.model.MemoriesAweme;
import com.ss.android.ugc.aweme.video.ISimPlayData;
import com.ss.android.ugc.aweme.video.PlayerManager;
import com.ss.android.ugc.aweme.video.simplayer.ISimPlayer;
import com.ss.aweme.paas.AwemePaasTargetUtilsKt;
import com.ss.aweme.paas.CallScope;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

import org.json.JSONObject;

/**
 * Lambda is given arity one, and Function1 exposes the single invoke(Object). Every behaviour of
 * an instance comes from the index in $t, so two instances with the same index act the same.
 */
public class AFLambdaS179S0000000_16 extends Lambda implements Function1 {
    /**
     * Has one slot per index from 0 to 68, which matches the cases in invoke. A slot stays null
     * until get$arr$ is first called for that index. An index outside 0..68 makes
     * AtomicReferenceArray.get throw IndexOutOfBoundsException before any instance is built.
     */
    public static final AtomicReferenceArray arr$ = new AtomicReferenceArray<>(69);
    /**
     * Chooses which invoke$N body this instance runs. It is final, so an instance never changes
     * role after construction, which lets shared instances from arr$ be handed out freely.
     */
    public final int $t;

    public AFLambdaS179S0000000_16(int i) {
        // Passes arity 1 to Lambda, matching the single parameter of invoke.
        super(1);
        this.$t = i;
    }

    // Lazily creates one shared instance per lambda index.
    public static AFLambdaS179S0000000_16 get$arr$(int kind) {
        // This fast path reads the slot without locking; once a slot holds an instance, later
        // calls return it directly.
        AFLambdaS179S0000000_16 instance = (AFLambdaS179S0000000_16) arr$.get(kind);
        if (instance == null) {
            // If two threads race on an empty slot, compareAndSet stores only the first instance;
            // the loser's new object is dropped.
            arr$.compareAndSet(kind, null, new AFLambdaS179S0000000_16(kind));
            // Reading the slot again, rather than using the object just built, makes every racing
            // caller return the same stored instance.
            instance = (AFLambdaS179S0000000_16) arr$.get(kind);
        }
        return instance;
    }

    @Override
    public final Object invoke(Object t) {
        // The constructor does not check the index, so an instance built directly with an index
        // above 68 reaches the default branch and returns null for any argument. The casts in each
        // case do nothing at runtime; they only pass this and the argument on unchanged.
        switch (this.$t) {
            case 0:
                return invoke$0((AFLambdaS179S0000000_16) this, (Object) t);
            case 1:
                return invoke$1((AFLambdaS179S0000000_16) this, (Object) t);
            case 2:
                return invoke$2((AFLambdaS179S0000000_16) this, (Object) t);
            case 3:
                return invoke$3((AFLambdaS179S0000000_16) this, (Object) t);
            case 4:
                return invoke$4((AFLambdaS179S0000000_16) this, (Object) t);
            case 5:
                return invoke$5((AFLambdaS179S0000000_16) this, (Object) t);
            case 6:
                return invoke$6((AFLambdaS179S0000000_16) this, (Object) t);
            case 7:
                return invoke$7((AFLambdaS179S0000000_16) this, (Object) t);
            case 8:
                return invoke$8((AFLambdaS179S0000000_16) this, (Object) t);
            case 9:
                return invoke$9((AFLambdaS179S0000000_16) this, (Object) t);
            case 10:
                return invoke$10((AFLambdaS179S0000000_16) this, (Object) t);
            case 11:
                return invoke$11((AFLambdaS179S0000000_16) this, (Object) t);
            case 12:
                return invoke$12((AFLambdaS179S0000000_16) this, (Object) t);
            case 13:
                return invoke$13((AFLambdaS179S0000000_16) this, (Object) t);
            case 14:
                return invoke$14((AFLambdaS179S0000000_16) this, (Object) t);
            case 15:
                return invoke$15((AFLambdaS179S0000000_16) this, (Object) t);
            case 16:
                return invoke$16((AFLambdaS179S0000000_16) this, (Object) t);
            case 17:
                return invoke$17((AFLambdaS179S0000000_16) this, (Object) t);
            case 18:
                return invoke$18((AFLambdaS179S0000000_16) this, (Object) t);
            case 19:
                return invoke$19((AFLambdaS179S0000000_16) this, (Object) t);
            case 20:
                return invoke$20((AFLambdaS179S0000000_16) this, (Object) t);
            case 21:
                return invoke$21((AFLambdaS179S0000000_16) this, (Object) t);
            case 22:
                return invoke$22((AFLambdaS179S0000000_16) this, (Object) t);
            case 23:
                return invoke$23((AFLambdaS179S0000000_16) this, (Object) t);
            case 24:
                return invoke$24((AFLambdaS179S0000000_16) this, (Object) t);
            case 25:
                return invoke$25((AFLambdaS179S0000000_16) this, (Object) t);
            case 26:
                return invoke$26((AFLambdaS179S0000000_16) this, (Object) t);
            case 27:
                return invoke$27((AFLambdaS179S0000000_16) this, (Object) t);
            case 28:
                return invoke$28((AFLambdaS179S0000000_16) this, (Object) t);
            case 29:
                return invoke$29((AFLambdaS179S0000000_16) this, (Object) t);
            case 30:
                return invoke$30((AFLambdaS179S0000000_16) this, (Object) t);
            case 31:
                return invoke$31((AFLambdaS179S0000000_16) this, (Object) t);
            case 32:
                return invoke$32((AFLambdaS179S0000000_16) this, (Object) t);
            case 33:
                return invoke$33((AFLambdaS179S0000000_16) this, (Object) t);
            case 34:
                return invoke$34((AFLambdaS179S0000000_16) this, (Object) t);
            case 35:
                return invoke$35((AFLambdaS179S0000000_16) this, (Object) t);
            case 36:
                return invoke$36((AFLambdaS179S0000000_16) this, (Object) t);
            case 37:
                return invoke$37((AFLambdaS179S0000000_16) this, (Object) t);
            case 38:
                return invoke$38((AFLambdaS179S0000000_16) this, (Object) t);
            case 39:
                return invoke$39((AFLambdaS179S0000000_16) this, (Object) t);
            case 40:
                return invoke$40((AFLambdaS179S0000000_16) this, (Object) t);
            case 41:
                return invoke$41((AFLambdaS179S0000000_16) this, (Object) t);
            case 42:
                return invoke$42((AFLambdaS179S0000000_16) this, (Object) t);
            case 43:
                return invoke$43((AFLambdaS179S0000000_16) this, (Object) t);
            case 44:
                return invoke$44((AFLambdaS179S0000000_16) this, (Object) t);
            case 45:
                return invoke$45((AFLambdaS179S0000000_16) this, (Object) t);
            case 46:
                return invoke$46((AFLambdaS179S0000000_16) this, (Object) t);
            case 47:
                return invoke$47((AFLambdaS179S0000000_16) this, (Object) t);
            case 48:
                return invoke$48((AFLambdaS179S0000000_16) this, (Object) t);
            case 49:
                return invoke$49((AFLambdaS179S0000000_16) this, (Object) t);
            case 50:
                return invoke$50((AFLambdaS179S0000000_16) this, (Object) t);
            case 51:
                return invoke$51((AFLambdaS179S0000000_16) this, (Object) t);
            case 52:
                return invoke$52((AFLambdaS179S0000000_16) this, (Object) t);
            case 53:
                return invoke$53((AFLambdaS179S0000000_16) this, (Object) t);
            case 54:
                return invoke$54((AFLambdaS179S0000000_16) this, (Object) t);
            case 55:
                return invoke$55((AFLambdaS179S0000000_16) this, (Object) t);
            case 56:
                return invoke$56((AFLambdaS179S0000000_16) this, (Object) t);
            case 57:
                return invoke$57((AFLambdaS179S0000000_16) this, (Object) t);
            case 58:
                return invoke$58((AFLambdaS179S0000000_16) this, (Object) t);
            case 59:
                return invoke$59((AFLambdaS179S0000000_16) this, (Object) t);
            case 60:
                return invoke$60((AFLambdaS179S0000000_16) this, (Object) t);
            case 61:
                return invoke$61((AFLambdaS179S0000000_16) this, (Object) t);
            case 62:
                return invoke$62((AFLambdaS179S0000000_16) this, (Object) t);
            case 63:
                return invoke$63((AFLambdaS179S0000000_16) this, (Object) t);
            case 64:
                return invoke$64((AFLambdaS179S0000000_16) this, (Object) t);
            case 65:
                return invoke$65((AFLambdaS179S0000000_16) this, (Object) t);
            case 66:
                return invoke$66((AFLambdaS179S0000000_16) this, (Object) t);
            case 67:
                return invoke$67((AFLambdaS179S0000000_16) this, (Object) t);
            case 68:
                return invoke$68((AFLambdaS179S0000000_16) this, (Object) t);
            default:
                return null;
        }
    }

    /**
     * Expects an Integer. Values below 1000 send the player a command that turns super resolution
     * on with that value; values of 1000 or more do nothing and still return Unit. For example,
     * 720 becomes SuperResolutionParams(true, 720). An argument that is not an Integer fails with
     * ClassCastException.
     */
    public static final Object invoke$0(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "");
        if (((Integer) obj).intValue() < 1000) {
            SuperResolutionParams superResolutionParams = new SuperResolutionParams(true, ((Number) obj).intValue());
            PlayerManager.Companion.inst().execCommand(new PlayerCommand.Setter.DynamicTurnOnOffSuperResolution(superResolutionParams));
        }
        return Unit.INSTANCE;
    }

    /**
     * Has the same threshold and cast as invoke$0 but builds SuperResolutionParams with false, so
     * the command turns super resolution off. For example, 540 sends (false, 540), and 1000 sends
     * nothing.
     */
    public static final Object invoke$1(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "");
        if (((Integer) obj).intValue() < 1000) {
            SuperResolutionParams superResolutionParams = new SuperResolutionParams(false, ((Number) obj).intValue());
            PlayerManager.Companion.inst().execCommand(new PlayerCommand.Setter.DynamicTurnOnOffSuperResolution(superResolutionParams));
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets up a DIPlayData in place: looping and resume-on-play are always switched on, and then
     * exactly one of the two speed paths runs.
     */
    public static final Object invoke$2(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "");
        DIPlayData dIPlayData = (DIPlayData) obj;
        dIPlayData.setLoop(true);
        dIPlayData.setEnableResumeWhenPlay(true);
        // When SwitchFlags.syncSpeedEnabled is set, the data syncs its speed and no explicit speed
        // is set. Otherwise it copies the speed reported by the player's video info provider.
        if (SwitchFlags.syncSpeedEnabled) {
            dIPlayData.setSyncSpeed(true);
        } else {
            ISimPlayer.IVideoInfoProvider videoInfoProvider = PlayerManager.Companion.inst().getVideoInfoProvider();
            // If PlayerManager has no video info provider, the speed falls back to 1.0f instead of
            // failing.
            dIPlayData.setSpeed(videoInfoProvider != null ? videoInfoProvider.getSpeed() : 1.0f);
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$3(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Forwards the call to the listener's onDestroy; a null argument is rejected by the check
        // above before the cast.
        Intrinsics.checkNotNullParameter(obj, "");
        ((IComponentListener) obj).onDestroy();
        return Unit.INSTANCE;
    }

    /**
     * Does not look at its argument and has no null check, so it accepts null and always returns
     * Unit.
     */
    public static final Object invoke$4(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        return Unit.INSTANCE;
    }

    public static final Object invoke$5(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Returns true when the task is not effective. There is no null check, so a null argument
        // throws NullPointerException at isEffective.
        return Boolean.valueOf(!((IWTOTask) obj).isEffective());
    }

    public static final Object invoke$6(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Like invoke$7 through invoke$10, this only rejects a null argument and otherwise does
        // nothing.
        Intrinsics.checkNotNullParameter(obj, "");
        return Unit.INSTANCE;
    }

    public static final Object invoke$7(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "");
        return Unit.INSTANCE;
    }

    public static final Object invoke$8(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "");
        return Unit.INSTANCE;
    }

    public static final Object invoke$9(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "");
        return Unit.INSTANCE;
    }

    public static final Object invoke$10(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "");
        return Unit.INSTANCE;
    }

    public static final Object invoke$11(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // A predicate on TypeParams: true only for aweme type 68 that HorizonUtils treats as
        // horizontal and that is neither story-wrapped nor special. Because && short-circuits, the
        // horizon and AwemeUtils checks run only when the type is 68.
        Intrinsics.checkNotNullParameter(obj, "");
        TypeParams typeParams = (TypeParams) obj;
        return Boolean.valueOf(typeParams.getAweme().getAwemeType() == 68 && HorizonUtils.INSTANCE.isHorizonAweme(typeParams.getAweme()) && !AwemeUtils.isStoryWrappedAweme(typeParams.getAweme()) && !AwemeUtils.isSpecialAweme(typeParams.getAweme()));
    }

    public static final Object invoke$12(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Building the holder is left to the slides photos service.
        Intrinsics.checkNotNullParameter(obj, "");
        IBaseFeedViewHolder holder = PhotosService.INSTANCE.getSlidesPhotosService().createViewHolder((VideoViewHolderProducerParams) obj);
        // If the service returns null, checkNotNull throws here, so callers of this factory never
        // receive null.
        Intrinsics.checkNotNull(holder, "");
        return holder;
    }

    public static final Object invoke$13(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Builds an interactive playable holder directly from the producer params.
        Intrinsics.checkNotNullParameter(obj, "");
        return new InteractivePlayableVideoViewHolder((VideoViewHolderProducerParams) obj);
    }

    public static final Object invoke$14(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Builds a plain playable holder directly from the producer params.
        Intrinsics.checkNotNullParameter(obj, "");
        return new PlayableVideoViewHolder((VideoViewHolderProducerParams) obj);
    }

    public static final Object invoke$15(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Builds a XiGuaVideoViewHolderV2 from the producer params.
        Intrinsics.checkNotNullParameter(obj, "");
        return new XiGuaVideoViewHolderV2((VideoViewHolderProducerParams) obj);
    }

    public static final Object invoke$16(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Builds a CarVideoViewHolder from the producer params.
        Intrinsics.checkNotNullParameter(obj, "");
        return new CarVideoViewHolder((VideoViewHolderProducerParams) obj);
    }

    public static final Object invoke$17(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "");
        // Creating the format holder goes through the feed adapter service.
        FormatFeedVideoViewHolder holder = FeedComponentServiceUtils.getFeedAdapterService().createFormatViewHolder((VideoViewHolderProducerParams) obj);
        // A null result from the service throws here rather than reaching the adapter.
        Intrinsics.checkNotNullExpressionValue(holder, "");
        return holder;
    }

    public static final Object invoke$18(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "");
        // The error holder takes the view as its own argument as well as the whole params object.
        VideoViewHolderProducerParams videoViewHolderProducerParams = (VideoViewHolderProducerParams) obj;
        return new VideoErrorViewHolder(videoViewHolderProducerParams.getView(), videoViewHolderProducerParams);
    }

    public static final Object invoke$19(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // True only for aweme type 2 that is neither story-wrapped nor special. For example, a
        // type 2 story-wrapped aweme gives false.
        Intrinsics.checkNotNullParameter(obj, "");
        TypeParams typeParams = (TypeParams) obj;
        return Boolean.valueOf(typeParams.getAweme().getAwemeType() == 2 && !AwemeUtils.isStoryWrappedAweme(typeParams.getAweme()) && !AwemeUtils.isSpecialAweme(typeParams.getAweme()));
    }

    public static final Object invoke$20(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Builds a XiGuaVideoViewHolderV2 from the producer params, as invoke$15 does.
        Intrinsics.checkNotNullParameter(obj, "");
        return new XiGuaVideoViewHolderV2((VideoViewHolderProducerParams) obj);
    }

    public static final Object invoke$21(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Builds a ForwardFeedVideoViewHolder from the producer params.
        Intrinsics.checkNotNullParameter(obj, "");
        return new ForwardFeedVideoViewHolder((VideoViewHolderProducerParams) obj);
    }

    public static final Object invoke$22(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // True when the aweme is story-wrapped, the event type is a story event type according to
        // the familiar story service, and StoryUtils does not exclude the story.
        Intrinsics.checkNotNullParameter(obj, "");
        TypeParams typeParams = (TypeParams) obj;
        return Boolean.valueOf(AwemeUtils.isStoryWrappedAweme(typeParams.getAweme()) && FamiliarFeedService.INSTANCE.getFamiliarStoryService().isStoryEventType(typeParams.getEventType()) && !StoryUtils.isExcludedStory(typeParams.getAweme()));
    }

    public static final Object invoke$23(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Has the conditions of invoke$22 plus two more: the feed filter must not filter the item,
        // and the aweme must not be a MemoriesAweme.
        Intrinsics.checkNotNullParameter(obj, "");
        TypeParams typeParams = (TypeParams) obj;
        // shouldFilter runs before the short-circuit chain, so the filter is queried on every
        // call, including for awemes that are not story-wrapped and would fail anyway.
        boolean filtered = FeedFilter.INSTANCE.shouldFilter(typeParams.getAweme(), typeParams.position, typeParams.getEventType());
        return Boolean.valueOf(AwemeUtils.isStoryWrappedAweme(typeParams.getAweme()) && FamiliarFeedService.INSTANCE.getFamiliarStoryService().isStoryEventType(typeParams.getEventType()) && !filtered && !(typeParams.getAweme() instanceof MemoriesAweme) && !StoryUtils.isExcludedStory(typeParams.getAweme()));
    }

    public static final Object invoke$24(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Acts as a catch-all predicate: it rejects types 2, 68 and 122, story-wrapped and special
        // awemes, and forwarded awemes. For example, type 0 with none of those traits gives true,
        // and type 122 gives false. The forward check comes last, so the refactor service is asked
        // only when every earlier test passes.
        Intrinsics.checkNotNullParameter(obj, "");
        TypeParams typeParams = (TypeParams) obj;
        return Boolean.valueOf(typeParams.getAweme().getAwemeType() != 2 && typeParams.getAweme().getAwemeType() != 68 && typeParams.getAweme().getAwemeType() != 122 && !AwemeUtils.isStoryWrappedAweme(typeParams.getAweme()) && !AwemeUtils.isSpecialAweme(typeParams.getAweme()) && !ForwardService.INSTANCE.getRefactorService().isForwardAweme(typeParams.getAweme(), typeParams.getEventType()));
    }

    public static final Object invoke$25(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Requires aweme type 101 that FeedTypeRules treats as live; only then is the room looked
        // up and the other rules checked.
        Intrinsics.checkNotNullParameter(obj, "");
        TypeParams typeParams = (TypeParams) obj;
        boolean z = false;
        if (typeParams.getAweme().getAwemeType() == 101 && FeedTypeRules.isLiveAweme(typeParams.getAweme(), typeParams.getEventType())) {
            Room room = AwemeRoomResolver.getRoom(typeParams.getAweme());
            // The room clause passes when there is no room, when the room mode is not 5, or when
            // liveRoomModeSetting is 0. For example, a mode 5 room fails when the setting is 1 and
            // passes when it is 0. After that, the merge-VS and paid rules must both be false and
            // liveRoomRule must be true.
            if ((room == null || room.getLiveRoomMode() != 5 || ((Number) ConfigSettings.liveRoomModeSetting.getValue()).intValue() == 0) && !(Boolean) FeedTypeRules.mergeVsRoomRule.invoke(obj) && !((Boolean) FeedTypeRules.paidRoomRule.invoke(obj)).booleanValue() && ((Boolean) FeedTypeRules.liveRoomRule.invoke(typeParams.getAweme(), typeParams.getEventType())).booleanValue()) {
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }

    public static final Object invoke$26(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Builds the ad live holder from the view, listener, event type and fragment taken out of
        // the params, not from the params object itself.
        Intrinsics.checkNotNullParameter(obj, "");
        VideoViewHolderProducerParams videoViewHolderProducerParams = (VideoViewHolderProducerParams) obj;
        return new DetailAdLiveViewHolder(videoViewHolderProducerParams.getView(), videoViewHolderProducerParams.getListener(), videoViewHolderProducerParams.getEventType(), videoViewHolderProducerParams.getFragment());
    }

    public static final Object invoke$27(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // True when FeedTypeRules reports a treasure-box live item for this aweme and event type.
        Intrinsics.checkNotNullParameter(obj, "");
        TypeParams typeParams = (TypeParams) obj;
        return Boolean.valueOf(FeedTypeRules.isTreasureBoxLive(typeParams.getAweme(), typeParams.getEventType()));
    }

    public static final Object invoke$28(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Builds the treasure-box live holder from the producer params.
        Intrinsics.checkNotNullParameter(obj, "");
        return new FeedTreasureBoxLiveViewHolder((VideoViewHolderProducerParams) obj);
    }

    public static final Object invoke$29(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Requires live params and a detail live item. invoke$31 requires the same live check with
        // isDetailLive negated, so the two split live params between detail and non-detail.
        Intrinsics.checkNotNullParameter(obj, "");
        TypeParams typeParams = (TypeParams) obj;
        return Boolean.valueOf(FeedTypeRules.isLiveParams(typeParams) && FeedTypeRules.isDetailLive(typeParams));
    }

    public static final Object invoke$30(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Picks the holder by event type alone: preview events get DetailPreviewLiveViewHolder and
        // every other event type gets DetailFeedLiveViewHolder.
        Intrinsics.checkNotNullParameter(obj, "");
        VideoViewHolderProducerParams videoViewHolderProducerParams = (VideoViewHolderProducerParams) obj;
        String eventType = videoViewHolderProducerParams.getEventType();
        Intrinsics.checkNotNullParameter(videoViewHolderProducerParams, "");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        if (PreviewEventChecker.isPreviewEvent(eventType)) {
            return new DetailPreviewLiveViewHolder(videoViewHolderProducerParams);
        }
        return new DetailFeedLiveViewHolder(videoViewHolderProducerParams);
    }

    public static final Object invoke$31(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Requires live params that are not detail live, the opposite split from invoke$29.
        Intrinsics.checkNotNullParameter(obj, "");
        TypeParams typeParams = (TypeParams) obj;
        return Boolean.valueOf(FeedTypeRules.isLiveParams(typeParams) && !FeedTypeRules.isDetailLive(typeParams));
    }

    public static final Object invoke$32(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // JSONObject.put can throw the checked JSONException; the catch passes any throwable on
        // unchanged through rethrow instead of wrapping it.
        try {
            Intrinsics.checkNotNullParameter(obj, "");
            VideoViewHolderProducerParams videoViewHolderProducerParams = (VideoViewHolderProducerParams) obj;
            View view = videoViewHolderProducerParams.getView();
            OnInternalEventListener<VideoEvent> listener = videoViewHolderProducerParams.getListener();
            String eventType = videoViewHolderProducerParams.getEventType();
            Fragment fragment = videoViewHolderProducerParams.getFragment();
            int awemeFromPage = videoViewHolderProducerParams.getBaseFeedPageParams().getAwemeFromPage();
            FeedParam feedParam = videoViewHolderProducerParams.getBaseFeedPageParams().feedParam;
            // previous_page is null when the page params have no FeedParam; org.json put with a
            // null value stores no key, so such reports leave previous_page out.
            String fromPage = feedParam != null ? feedParam.previousPage : null;
            Intrinsics.checkNotNullParameter(videoViewHolderProducerParams, "");
            // Throws NullPointerException naming the field if the view, listener, event type or
            // fragment is null, before any holder or report is built.
            Intrinsics.checkNotNullParameter(view, "convertView");
            Intrinsics.checkNotNullParameter(listener, "listener");
            Intrinsics.checkNotNullParameter(eventType, "eventType");
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            int i = awemeFromPage;
            // The tracker is told about every event type before any branching, including the
            // hot-page case that returns right after.
            LiveFeedTracker.getInstance().onEventType(eventType);
            // The hot page, matched ignoring case, goes straight to the common holder with no tag
            // checks and no monitor report.
            if ("homepage_hot".equalsIgnoreCase(eventType)) {
                return new FeedCommonLiveViewHolder(videoViewHolderProducerParams);
            }
            // The block is skipped only when the from-page value is 1 and the event type is
            // exactly homepage_fresh or xtab_homepage_allpage_single. Those cases return the
            // common holder at the end. For example, from-page 2 with homepage_fresh still enters
            // the block.
            if ((i != 1 || !"homepage_fresh".equals(eventType)) && (i != 1 || !"xtab_homepage_allpage_single".equals(eventType))) {
                // The detail path is taken for detail events, or for any view that already carries
                // a tag under key 2131561316, even when the event is not a detail event.
                if (EventTypeChecker.isDetailEvent(eventType) || view.getTag(2131561316) != null) {
                    Object tag = view.getTag(2131561316);
                    boolean isDetailEvent = EventTypeChecker.isDetailEvent(eventType);
                    // Reports status 0 when the view tag does not equal the event type and the
                    // event is not a detail event, or when the event type is empty. For example,
                    // tag "homepage_follow" with event "homepage_fresh" logs and reports, yet
                    // still returns a detail holder below.
                    if ((!Intrinsics.areEqual(eventType, tag) && !isDetailEvent) || TextUtils.isEmpty(eventType)) {
                        AppLogger6.log(6, "LiveFeedAdapter_ERROR", "tag:" + tag + " eventType:" + eventType);
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("create_page", eventType);
                        // view_tag is written only when the tag is non-null, since a null value
                        // stores no key.
                        jSONObject.put("view_tag", tag != null ? tag.toString() : null);
                        jSONObject.put("feed_from_page", String.valueOf(i));
                        jSONObject.put("previous_page", fromPage);
                        jSONObject.put("status", 0);
                        LivePreviewMonitor.report(jSONObject);
                    }
                    // After any report, preview events get the preview holder and all other
                    // detail-path events get the feed detail holder.
                    if (PreviewEventChecker.isPreviewEvent(eventType)) {
                        return new DetailPreviewLiveViewHolder(videoViewHolderProducerParams);
                    }
                    return new DetailFeedLiveViewHolder(videoViewHolderProducerParams);
                } else if ("homepage_familiar".equals(eventType) || EventTypeChecker.isFamiliarEvent(eventType) || "homepage_follow".equalsIgnoreCase(eventType)) {
                    return new FeedCommonLiveViewHolder(videoViewHolderProducerParams);
                } else {
                    // Any event type not matched above is reported with status 1 but still gets
                    // the common holder. Monitoring never changes which holder is returned.
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("create_page", eventType);
                    jSONObject2.put("feed_from_page", String.valueOf(i));
                    jSONObject2.put("previous_page", fromPage);
                    jSONObject2.put("status", 1);
                    LivePreviewMonitor.report(jSONObject2);
                    return new FeedCommonLiveViewHolder(videoViewHolderProducerParams);
                }
            }
            // Reached only for from-page 1 combined with one of the two event types checked in the
            // condition above.
            return new FeedCommonLiveViewHolder(videoViewHolderProducerParams);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final Object invoke$33(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Switches on the default gesture and the gesture flag for the detector params; the two
        // settings are made through a setter and a field.
        Intrinsics.checkNotNullParameter(obj, "");
        DVideoGestureDetectorParams dVideoGestureDetectorParams = (DVideoGestureDetectorParams) obj;
        dVideoGestureDetectorParams.setUseDefaultGesture(true);
        dVideoGestureDetectorParams.gestureEnabled = true;
        return Unit.INSTANCE;
    }

    public static final Object invoke$34(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Sets up a PinchConfig in place. Pinch, zoom and drag are switched on, and the pinch mode
        // from FeedPinchService decides both the trigger distance and the swipe direction.
        int distance;
        SwipeDirection swipeDirection;
        Intrinsics.checkNotNullParameter(obj, "");
        PinchConfig pinchConfig = (PinchConfig) obj;
        pinchConfig.enabled = true;
        pinchConfig.zoomEnabled = true;
        pinchConfig.dragEnabled = true;
        FeedPinchService feedPinchService = FeedPinchService.INSTANCE;
        // The switch map turns the mode's ordinal into 1 or 2. A mode missing from the map gives 0
        // and ends in NoWhenBranchMatchedException.
        int i = PinchModeMap.$SwitchMap$common$PinchMode[feedPinchService.getPinchSettings().getMode().ordinal()];
        if (i == 1) {
            // Mapping 1 turns 250 density-independent pixels (TypedValue unit 1) into pixels and
            // rounds. For example, a display density of 3.0 gives 750.
            distance = MathKt.roundToInt(TypedValue.applyDimension(1, 250, ViewUtils2.getResources().getDisplayMetrics()));
        } else if (i == 2) {
            // Mapping 2 uses the distance held in LazyIntConfig instead of a fixed size.
            distance = ((Number) LazyIntConfig.distance.getValue()).intValue();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        pinchConfig.triggerDistance = distance;
        // The mode is read again for the direction: mapping 1 swipes DOWN and mapping 2 swipes UP,
        // with the same failure for unmapped modes.
        int i2 = PinchModeMap.$SwitchMap$common$PinchMode[feedPinchService.getPinchSettings().getMode().ordinal()];
        if (i2 == 1) {
            swipeDirection = SwipeDirection.DOWN;
        } else if (i2 == 2) {
            swipeDirection = SwipeDirection.UP;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // This check stands for Kotlin's non-null property setter and cannot fail, since both
        // branches assign an enum constant.
        Intrinsics.checkNotNullParameter(swipeDirection, "<set-?>");
        pinchConfig.direction = swipeDirection;
        return Unit.INSTANCE;
    }

    public static final Object invoke$35(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Clears all four flags of the FlagState2.
        Intrinsics.checkNotNullParameter(obj, "");
        FlagState2 flagState2 = (FlagState2) obj;
        flagState2.enabled = false;
        flagState2.visible = false;
        flagState2.interactive = false;
        flagState2.animated = false;
        return Unit.INSTANCE;
    }

    public static final Object invoke$36(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Follows the same steps as invoke$34 but reads the mode through PinchModeAltMap. Which
        // mode picks the 250 dp distance and DOWN, and which picks the configured distance and UP,
        // depends on that table's 1 and 2 entries.
        int distance;
        SwipeDirection swipeDirection;
        Intrinsics.checkNotNullParameter(obj, "");
        PinchConfig pinchConfig = (PinchConfig) obj;
        pinchConfig.enabled = true;
        pinchConfig.zoomEnabled = true;
        pinchConfig.dragEnabled = true;
        FeedPinchService feedPinchService = FeedPinchService.INSTANCE;
        // A mode missing from PinchModeAltMap maps to 0 and throws NoWhenBranchMatchedException.
        int i = PinchModeAltMap.$SwitchMap$common$PinchMode[feedPinchService.getPinchSettings().getMode().ordinal()];
        if (i == 1) {
            distance = MathKt.roundToInt(TypedValue.applyDimension(1, 250, ViewUtils2.getResources().getDisplayMetrics()));
        } else if (i == 2) {
            distance = ((Number) LazyIntConfig.distance.getValue()).intValue();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        pinchConfig.triggerDistance = distance;
        // Direction uses the same table as the distance, read again from the current settings.
        int i2 = PinchModeAltMap.$SwitchMap$common$PinchMode[feedPinchService.getPinchSettings().getMode().ordinal()];
        if (i2 == 1) {
            swipeDirection = SwipeDirection.DOWN;
        } else if (i2 == 2) {
            swipeDirection = SwipeDirection.UP;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Intrinsics.checkNotNullParameter(swipeDirection, "<set-?>");
        pinchConfig.direction = swipeDirection;
        return Unit.INSTANCE;
    }

    public static final Object invoke$37(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Clears all four flags of the FlagState2, like invoke$35.
        Intrinsics.checkNotNullParameter(obj, "");
        FlagState2 flagState2 = (FlagState2) obj;
        flagState2.enabled = false;
        flagState2.visible = false;
        flagState2.interactive = false;
        flagState2.animated = false;
        return Unit.INSTANCE;
    }

    public static final Object invoke$38(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // A factory: each call returns a new DFeedOperateSimPlayerProvider built from the given
        // client config.
        Intrinsics.checkNotNullParameter(obj, "");
        DClientConfig dClientConfig = (DClientConfig) obj;
        return new DFeedOperateSimPlayerProvider(dClientConfig);
    }

    public static final Object invoke$39(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Registers the provider: the class is stored together with the shared index-38 instance
        // as its factory. Because get$arr$ caches, repeated calls store the same factory object.
        Intrinsics.checkNotNullParameter(obj, "");
        ClassHolder classHolder = (ClassHolder) obj;
        classHolder.providerClass = DFeedOperateSimPlayerProvider.class;
        classHolder.factory = (AFLambdaS179S0000000_16) get$arr$(38);
        return Unit.INSTANCE;
    }

    public static final Object invoke$40(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // A factory that builds a new DFeedOperateSimPlayerProvider from the client config on each
        // call.
        Intrinsics.checkNotNullParameter(obj, "");
        DClientConfig dClientConfig = (DClientConfig) obj;
        return new DFeedOperateSimPlayerProvider(dClientConfig);
    }

    public static final Object invoke$41(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Stores the provider class with the shared index-40 instance as its factory.
        Intrinsics.checkNotNullParameter(obj, "");
        ClassHolder classHolder = (ClassHolder) obj;
        classHolder.providerClass = DFeedOperateSimPlayerProvider.class;
        classHolder.factory = (AFLambdaS179S0000000_16) get$arr$(40);
        return Unit.INSTANCE;
    }

    public static final Object invoke$42(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Clears all four flags of the FlagState2.
        Intrinsics.checkNotNullParameter(obj, "");
        FlagState2 flagState2 = (FlagState2) obj;
        flagState2.enabled = false;
        flagState2.visible = false;
        flagState2.interactive = false;
        flagState2.animated = false;
        return Unit.INSTANCE;
    }

    public static final Object invoke$43(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // A factory that builds a new DFeedOperateSimPlayerProvider from the client config on each
        // call.
        Intrinsics.checkNotNullParameter(obj, "");
        DClientConfig dClientConfig = (DClientConfig) obj;
        return new DFeedOperateSimPlayerProvider(dClientConfig);
    }

    public static final Object invoke$44(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Stores the provider class with the shared index-43 instance as its factory.
        Intrinsics.checkNotNullParameter(obj, "");
        ClassHolder classHolder = (ClassHolder) obj;
        classHolder.providerClass = DFeedOperateSimPlayerProvider.class;
        classHolder.factory = (AFLambdaS179S0000000_16) get$arr$(43);
        return Unit.INSTANCE;
    }

    public static final Object invoke$45(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // The play data is muted exactly when MuteSettings reports the sound is off, and looping
        // is turned off.
        Intrinsics.checkNotNullParameter(obj, "");
        ISimPlayData iSimPlayData = (ISimPlayData) obj;
        iSimPlayData.setMute(!MuteSettings.getInstance().isSoundOn());
        iSimPlayData.setLoop(false);
        // Tag and sub-tag are set to the same string.
        iSimPlayData.setTag("live_high_light_video");
        iSimPlayData.setSubTag("live_high_light_video");
        return Unit.INSTANCE;
    }

    public static final Object invoke$46(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Rejects null and otherwise does nothing.
        Intrinsics.checkNotNullParameter(obj, "");
        return Unit.INSTANCE;
    }

    public static final Object invoke$47(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Injects whatever LiveSettingHolder.liveSettingDepend holds at call time into the builder
        // as its setting dependency.
        Intrinsics.checkNotNullParameter(obj, "");
        LiveSettingConfigBuilder liveSettingConfigBuilder = (LiveSettingConfigBuilder) obj;
        liveSettingConfigBuilder.setLiveSettingDepend((ILiveSettingDepend) LiveSettingHolder.liveSettingDepend.getValue());
        return Unit.INSTANCE;
    }

    public static final Object invoke$48(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Returns the simple name of the registered provider class, or an empty string when no
        // class is set. For example, a holder filled by invoke$39 gives
        // "DFeedOperateSimPlayerProvider".
        String simpleName;
        Intrinsics.checkNotNullParameter(obj, "");
        ClassHolder classHolder = (ClassHolder) obj;
        Class cls = classHolder.providerClass;
        return (cls == null || (simpleName = cls.getSimpleName()) == null) ? "" : simpleName;
    }

    public static final Object invoke$49(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Returns the push message's string form.
        Intrinsics.checkNotNullParameter(obj, "");
        return ((InnerPushMessage) obj).toString();
    }

    public static final Object invoke$50(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Returns the push message's string form, as invoke$49 does.
        Intrinsics.checkNotNullParameter(obj, "");
        return ((InnerPushMessage) obj).toString();
    }

    public static final Object invoke$51(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Marks the task pending first, so the flag is set on both paths below.
        Intrinsics.checkNotNullParameter(obj, "");
        DelayedTask delayedTask = (DelayedTask) obj;
        delayedTask.pending = true;
        // While a current item exists, only the timestamp is refreshed and nothing is scheduled.
        if (delayedTask.current != null) {
            delayedTask.timestamp = System.currentTimeMillis();
        } else {
            // With no current item, it cancels through a wrapper of the callback and then posts a
            // new wrapper to run after 300 ms.
            ThreadUtils.cancel(new DelayedRunnable(delayedTask.callback));
            ThreadUtils.postDelayed(new DelayedRunnable(delayedTask.callback), 300L);
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$52(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // The argument is passed as the key to the shared connection client's disconnect.
        Intrinsics.checkNotNullParameter(obj, "");
        ConnectionManager.INSTANCE.client.disconnect((String) obj);
        return Unit.INSTANCE;
    }

    public static final Object invoke$53(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Clears enabled, visible and interactive but leaves animated as it was, unlike invoke$35,
        // which clears all four.
        Intrinsics.checkNotNullParameter(obj, "");
        FlagState2 flagState2 = (FlagState2) obj;
        flagState2.enabled = false;
        flagState2.visible = false;
        flagState2.interactive = false;
        return Unit.INSTANCE;
    }

    public static final Object invoke$54(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "");
        InterceptorChain interceptorChain = (InterceptorChain) obj;
        // A CallScope is set up and the current app target is queried; if no branch matched, the
        // scope's result is set to Unit. None of this changes the interceptors added below.
        CallScope callScope = new CallScope();
        AwemePaasTargetUtilsKt.getCurrentAppTarget();
        if (!callScope.getHasMatched()) {
            callScope.getCallResult().value = Unit.INSTANCE;
        }
        callScope.getCallResult();
        MainLoupePullSearchEventInterceptor mainLoupePullSearchEventInterceptor = new MainLoupePullSearchEventInterceptor();
        Intrinsics.checkNotNullParameter(mainLoupePullSearchEventInterceptor, "");
        // The three interceptors are appended in a fixed order (pull-search event, then build
        // params, then tab params), after any already in the list.
        interceptorChain.interceptors.add(mainLoupePullSearchEventInterceptor);
        MainLoupeBuildParamsInterceptor mainLoupeBuildParamsInterceptor = new MainLoupeBuildParamsInterceptor();
        Intrinsics.checkNotNullParameter(mainLoupeBuildParamsInterceptor, "");
        interceptorChain.interceptors.add(mainLoupeBuildParamsInterceptor);
        MainLoupeTabParamsInterceptor mainLoupeTabParamsInterceptor = new MainLoupeTabParamsInterceptor();
        Intrinsics.checkNotNullParameter(mainLoupeTabParamsInterceptor, "");
        interceptorChain.interceptors.add(mainLoupeTabParamsInterceptor);
        return Unit.INSTANCE;
    }

    public static final Object invoke$55(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Rejects null and otherwise does nothing.
        Intrinsics.checkNotNullParameter(obj, "");
        return Unit.INSTANCE;
    }

    public static final Object invoke$56(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Rejects null and otherwise does nothing.
        Intrinsics.checkNotNullParameter(obj, "");
        return Unit.INSTANCE;
    }

    public static final Object invoke$57(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // True only when the aweme resolves to a room and that room is a merge-VS room; no room
        // gives false.
        Intrinsics.checkNotNullParameter(obj, "");
        Room room = AwemeRoomResolver.getRoom((Aweme) obj);
        return Boolean.valueOf(room != null && room.isMergeVSRoom());
    }

    public static final Object invoke$58(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // True only when the aweme resolves to a room whose paid live data has paidType 1.
        Intrinsics.checkNotNullParameter(obj, "");
        TypeParams typeParams = (TypeParams) obj;
        boolean z = false;
        Aweme aweme = typeParams.getAweme();
        // instanceof is false for null, so a null aweme gives false instead of reaching the room
        // lookup.
        if (aweme instanceof Aweme) {
            Room room = AwemeRoomResolver.getRoom(aweme);
            if (room != null) {
                PaidLiveData paid = room.getPaidLiveData();
                if (paid != null && paid.paidType == 1) {
                    z = true;
                }
            }
        }
        return Boolean.valueOf(z);
    }

    public static final Object invoke$59(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Passes the same argument to FeedTypeRules.liveTypeRule and returns its result unchanged.
        Intrinsics.checkNotNullParameter(obj, "");
        return FeedTypeRules.liveTypeRule.invoke(obj);
    }

    public static final Object invoke$60(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Forwards the app-background event to the promotion task.
        Intrinsics.checkNotNullParameter(obj, "");
        ((ISocialPromotionTask) obj).onAppBackground();
        return Unit.INSTANCE;
    }

    public static final Object invoke$61(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Forwards the app-foreground event to the promotion task.
        Intrinsics.checkNotNullParameter(obj, "");
        ((ISocialPromotionTask) obj).onAppForeground();
        return Unit.INSTANCE;
    }

    public static final Object invoke$62(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Forwards the release call to the promotion task.
        Intrinsics.checkNotNullParameter(obj, "");
        ((ISocialPromotionTask) obj).onRelease();
        return Unit.INSTANCE;
    }

    public static final Object invoke$63(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Builds a DetailFeedImageViewHolder from the producer params.
        Intrinsics.checkNotNullParameter(obj, "");
        return new DetailFeedImageViewHolder((VideoViewHolderProducerParams) obj);
    }

    public static final Object invoke$64(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Wraps the string in an InitTask and returns whatever LiveHostInitExecutor.execute
        // returns.
        Intrinsics.checkNotNullParameter(obj, "");
        return LiveHostInitExecutor.execute(new InitTask((String) obj));
    }

    public static final Object invoke$65(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Tells the render params to use the default surface.
        Intrinsics.checkNotNullParameter(obj, "");
        ((DRenderParams) obj).setUseDefaultSurface(true);
        return Unit.INSTANCE;
    }

    public static final Object invoke$66(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Tells the cover params not to use the default cover.
        Intrinsics.checkNotNullParameter(obj, "");
        ((DCoverParams) obj).setUseDefaultCover(false);
        return Unit.INSTANCE;
    }

    public static final Object invoke$67(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Switches rendering on through the field instead of a setter.
        Intrinsics.checkNotNullParameter(obj, "");
        DRenderParams dRenderParams = (DRenderParams) obj;
        dRenderParams.renderEnabled = true;
        return Unit.INSTANCE;
    }

    public static final Object invoke$68(AFLambdaS179S0000000_16 afLambdaS179S0000000_16, Object obj) {
        // Clears only the enabled flag and leaves the other flags of FlagState2 as they were.
        Intrinsics.checkNotNullParameter(obj, "");
        FlagState2 flagState2 = (FlagState2) obj;
        flagState2.enabled = false;
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic types are erased, so this cast does not check anything at runtime, and the
        // original throwable, checked or not, leaves unchanged. The declared RuntimeException is
        // never returned; callers write throw rethrow(x) so that the compiler sees the path end.
        throw (T) thrown;
    }
}
